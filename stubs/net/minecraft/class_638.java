// Stand-in for the game's client world: no audio device, so a played sound is printed.
package net.minecraft;

public class class_638 {
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean delayed) {
		System.out.println("[sound] " + sound.id() + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
	}
}
