// Stand-in for the game's item stack: an item (null: empty), its max damage and the damage taken.
package net.minecraft;

public record class_1799(class_1792 item, int max, int damage) {
	public boolean method_7960() { return item == null; }
	public boolean method_31574(class_1792 item) { return this.item == item; }
	public boolean method_7963() { return max > 0; }
	public int method_7936() { return max; }
	public int method_7919() { return damage; }
}
