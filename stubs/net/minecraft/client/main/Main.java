// Stand-in for the game's start: loads the mod, ticks 20 times a second, each tick after an input line if one came: "rod", "screen" or "bite VY".
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.*;
import java.io.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

public class Main {

	public static void main(String[] args) throws Exception {
		class_310 client = start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		while (!glfwWindowShouldClose(client.method_22683().method_4490())) {
			tick(client, input.ready() ? input.readLine() : "");
			Thread.sleep(50);
		}
	}

	public static class_310 start() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		class_310 client = new class_310();
		client.field_1724 = new class_746();
		client.field_1687 = new class_638();
		client.field_1761 = new class_636();
		return client;
	}

	public static void tick(class_310 client, String line) {
		class_746 player = client.field_1724;
		String[] words = line.split(" ");
		switch (words[0]) {
			case "rod" -> player.mainHand.item = player.mainHand.item == class_1802.field_8378 ? new class_1792() : class_1802.field_8378;
			case "screen" -> client.field_1755 = client.field_1755 == null ? new class_437() : null;
			case "bite" -> {
				if (player.field_7513 != null) {
					player.field_7513.inWater = true;
					player.field_7513.velocity = new class_243(Double.parseDouble(words[1]));
				}
			}
		}
		glfwPollEvents();
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
		if (player.field_7513 != null) {
			player.field_7513.velocity = new class_243(0);
		}
	}
}
