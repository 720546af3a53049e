// Stand-in for the game's registries: sound events by id, here the one the game has.
package net.minecraft;

public class class_7923 {
	public static final Sounds field_41172 = new Sounds();

	public static class Sounds {
		private final class_3414 pling = new class_3414(class_2960.method_12829("minecraft:block.note_block.pling"));

		public class_3414 method_63535(class_2960 id) { return pling.id().equals(id) ? pling : null; }
	}
}
