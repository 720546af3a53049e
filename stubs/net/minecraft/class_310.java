// Stand-in for the game client: each tick and frame calls the mod's listeners.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {
	private static class_310 instance;

	public Object field_1755;
	public class_746 field_1724 = new class_746();
	public class_638 field_1687 = new class_638();
	public class_315 field_1690 = new class_315();
	public class_327 field_1772 = new class_327();
	private final class_1041 window = new class_1041();

	public class_310() { instance = this; }

	public static class_310 method_1551() { return instance; }
	public class_1041 method_22683() { return window; }

	/**
	 * Unlike the game's tick, this one only polls window events and calls end-tick listeners; no
	 * world update runs.
	 */
	public void tick() {
		GLFW.glfwPollEvents();
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK) listener.onEndTick(this);
	}

	public class_332 frame() {
		class_332 context = new class_332();
		for (HudRenderCallback listener : HudRenderCallback.EVENT) listener.onHudRender(context, new class_9779());
		return context;
	}
}
