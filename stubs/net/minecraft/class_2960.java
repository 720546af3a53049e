// Stand-in for the game's resource id, namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_12829(String id) {
		int i = id.indexOf(':');
		// An id with no namespace gives null in this stub, unlike the game, which falls back to
		// the minecraft namespace.
		return i > 0 && i < id.length() - 1 ? new class_2960(id.substring(0, i), id.substring(i + 1)) : null;
	}

	@Override
	public String toString() { return namespace + ":" + path; }
}
