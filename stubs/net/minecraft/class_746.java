// Stand-in for the game's local player.
package net.minecraft;

public class class_746 {
	public boolean gliding;
	public class_1799 chest = new class_1799(null, 0, 0);
	public double x = 1.5, y = 64, z = -2.5;

	public boolean method_6128() { return gliding; }
	public class_1799 method_6118(class_1304 slot) { return chest; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }

	/**
	 * Prints the message instead of showing it on screen.
	 */
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
	}
}
