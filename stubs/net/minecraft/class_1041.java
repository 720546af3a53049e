// Stand-in for the game's window: a real GLFW window, no graphics API.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
	private final long handle;

	public class_1041() {
		GLFW.glfwInit();
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		handle = GLFW.glfwCreateWindow(854, 480, "ElytraWarn", 0, 0);
		if (handle == 0) throw new IllegalStateException("no GLFW window: no X display?");
	}

	public long method_4490() { return handle; }
}
