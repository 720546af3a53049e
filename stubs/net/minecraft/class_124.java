// Stand-in for the game's text colours.
package net.minecraft;

public enum class_124 {
	field_1060, field_1061;

	@Override
	public String toString() { return this == field_1060 ? "green" : "red"; }
}
