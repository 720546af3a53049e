// Stand-in for the game's HUD drawing on a 427x240 scaled screen: no renderer, so what is drawn is kept as text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	private final List<String> drawn = new ArrayList<>();

	public int method_51421() { return 427; }
	public int method_51443() { return 240; }

	public void method_25294(int x1, int y1, int x2, int y2, int argb) {
		drawn.add(String.format("box %d,%d to %d,%d %08X", x1, y1, x2, y2, argb));
	}

	public void method_27535(class_327 font, class_2561 text, int x, int y, int argb) {
		drawn.add(String.format("text \"%s\" at %d,%d %08X", text, x, y, argb));
	}

	@Override
	public String toString() { return drawn.isEmpty() ? "nothing drawn" : String.join("; ", drawn); }
}
