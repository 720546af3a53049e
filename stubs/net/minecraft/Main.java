// Stand-in for the game's start and its mod loader: loads the mod through fabric.mod.json, then runs the game loop.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Main {
	public static class_310 load() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		class_310 client = new class_310();
		// Unlike Fabric Loader, each entry must be a plain class name built by its no-argument
		// constructor; object entries and member references are not handled.
		for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
		for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
		return client;
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		class_310 client = load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String hud = null;
		while (true) {
			while (in.ready()) if (!command(client, in.readLine())) return;
			client.tick();
			String frame = client.frame().toString();
			if (!frame.equals(hud)) System.out.println("[hud] " + (hud = frame));
			Thread.sleep(50);
		}
	}

	static boolean command(class_310 client, String line) {
		String c = line.trim().replaceAll("\\s+", " ");
		boolean on = c.endsWith(" on");
		if (c.matches("elytra \\d{1,9} \\d{1,9}")) {
			String[] w = c.split(" ");
			client.field_1724.chest = new class_1799(class_1802.field_8833, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
		} else if (c.matches("glide (on|off)")) client.field_1724.gliding = on;
		else if (c.matches("screen (on|off)")) client.field_1755 = on ? "screen" : null;
		else if (c.matches("hud (on|off)")) client.field_1690.field_1842 = !on;
		else if (c.equals("quit")) return false;
		else System.out.println("Unknown command: " + line);
		return true;
	}
}
