package com.example.elytrawarn;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class ElytraWarnTest {
	static final String PLING = "[sound] minecraft:block.note_block.pling at 1.5 64.0 -2.5 volume 0.9 pitch 1.4";
	static final String BOX = "box 157,72 to 269,91 B0000000; text \"[!] ELYTRA LOW %d%%\" at 162,77 FFFF3030";
	static final String NONE = "nothing drawn";
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static String log;
	static class_310 client;

	@BeforeAll
	static void load() throws Exception {
		System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
		System.setOut(new PrintStream(out, true));
		client = Main.load();
		log = out.toString();
	}

	@BeforeEach
	void armed() throws Exception {
		client.field_1755 = null;
		client.field_1690.field_1842 = false;
		client.field_1724.gliding = true;
		elytra(100, 0);
		ticks(1);
	}

	static void elytra(int max, int damage) {
		client.field_1724.chest = new class_1799(class_1802.field_8833, max, damage);
	}

	// what was printed since the last ticks
	static String ticks(int n) throws Exception {
		// The sleep sits in the update clause, so each tick is followed by 50 ms.
		for (int i = 0; i < n; i++, Thread.sleep(50)) client.tick();
		String printed = out.toString();
		out.reset();
		return printed;
	}

	// inside an even (shown) or odd (hidden) 400 ms blink slot
	static String frame(boolean even) throws Exception {
		while (System.currentTimeMillis() % 800 / 100 != (even ? 1 : 5)) Thread.sleep(5);
		// The loop waits for ms mod 800 to be in 100–199 or 500–599, well inside the first (shown)
		// or second (hidden) 400 ms half.
		return client.frame().toString();
	}

	static String pressY() throws Exception {
		// Real key events reach only the focused window, and the five ticks poll GLFW so they get
		// delivered.
		GLFW.glfwFocusWindow(client.method_22683().method_4490());
		Robot robot = new Robot();
		robot.keyPress(KeyEvent.VK_Y);
		robot.keyRelease(KeyEvent.VK_Y);
		return ticks(5);
	}

	@Test
	void loadRegistersTickAndHudListeners() throws Exception {
		assertTrue(log.contains("ElytraWarn initialized."));
		elytra(432, 400);
		assertTrue(ticks(1).contains("[sound]"));
		// 432 − 400 = 32 left, and 32/432 ≈ 7.4 %, which is drawn as 7.
		assertEquals(String.format(BOX, 7), frame(true));
	}

	@Test
	void yTurnsOffAndOnButNotWhileAScreenIsOpen() throws Exception {
		elytra(432, 400);
		ticks(1);
		String off = pressY();
		assertTrue(off.contains("[action bar] ElytraWarn: Off (red)") && !off.contains("[sound]"));
		assertEquals(NONE, frame(true));
		String on = pressY();
		// Turning on again plays the pling within these five ticks, under 4 s after the previous
		// one.
		assertTrue(on.contains("[action bar] ElytraWarn: On (green)") && on.contains(PLING));
		client.field_1755 = "screen";
		assertFalse(pressY().contains("ElytraWarn"));
		client.field_1755 = null;
		assertFalse(ticks(2).contains("Off"));
	}

	@Test
	void lowElytraSoundsOnceThenEvery4Seconds() throws Exception {
		elytra(432, 400);
		assertTrue(ticks(1).contains(PLING));
		assertFalse(ticks(1).contains("[sound]"));
		// With the two 50 ms ticks, about 3.6 s have passed, so it stays quiet; 400 ms more
		// crosses 4 s.
		Thread.sleep(3500);
		assertFalse(ticks(1).contains("[sound]"));
		Thread.sleep(400);
		assertTrue(ticks(1).contains(PLING));
	}

	static boolean sounds(int damage) throws Exception {
		elytra(100, damage);
		return ticks(1).contains("[sound]");
	}

	@Test
	void warnsAt10PercentAndReArmsOnlyAbove20() throws Exception {
		assertTrue(sounds(90));
		// With max 100, damage 90 leaves 10 % and 89 leaves 11 %, which already hides the box; 80
		// leaves 20 %, which does not re-arm, and 79 leaves 21 %, which does.
		sounds(89);
		assertEquals(NONE, frame(true));
		sounds(80);
		assertFalse(sounds(90));
		sounds(79);
		assertTrue(sounds(90));
	}

	@Test
	void hudBlinksShowsZeroAboveMaxDamageAndHidesOnF1() throws Exception {
		// Damage 500 over max 432 shows 0, not a negative percent.
		elytra(432, 500);
		ticks(1);
		assertEquals(String.format(BOX, 0), frame(true));
		assertEquals(NONE, frame(false));
		client.field_1690.field_1842 = true;
		assertEquals(NONE, frame(true));
	}

	@Test
	void noWarningWhenNotGlidingOrNoDamageableElytra() throws Exception {
		for (Runnable notWatched : new Runnable[] {() -> client.field_1724.gliding = false,
				() -> client.field_1724.chest = new class_1799(new class_1792(), 432, 400), () -> elytra(0, 0)}) {
			armed();
			elytra(432, 400);
			ticks(1);
			notWatched.run();
			ticks(1);
			assertEquals(NONE, frame(true));
		}
	}
}
