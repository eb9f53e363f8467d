package com.example.autofish.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Robot;
import java.awt.event.KeyEvent;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// One start for all: the mod keeps its state in static fields.
class AutoFishClientTest {

	static class_310 client;
	static Robot robot;

	@BeforeAll
	static void start() throws Exception {
		client = Main.start();
		robot = new Robot();
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			robot.delay(10);
			Main.tick(client, "");
		}
	}

	// O reaches the window a moment later.
	static String pressO() {
		Object before = client.field_1724.lastMessage;
		robot.keyPress(KeyEvent.VK_O);
		for (int i = 0; i < 100 && client.field_1724.lastMessage == before; i++) {
			ticks(1);
		}
		return "" + client.field_1724.lastMessage;
	}

	static void releaseO() {
		robot.keyRelease(KeyEvent.VK_O);
		robot.delay(200);
	}

	@Test
	void loadsClientEntrypoint() {
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
		assertEquals(AutoFishClient.class, ClientTickEvents.END_CLIENT_TICK.listeners.get(0).getClass().getNestHost());
	}

	@Test
	void oTogglesOncePerPress() {
		class_746 player = client.field_1724 = new class_746();
		assertEquals("AutoFish: ON (field_1060)", pressO());
		assertNotNull(player.field_7513);
		Object on = player.lastMessage;
		ticks(10);
		assertSame(on, player.lastMessage);
		releaseO();
		ticks(1);
		assertEquals("AutoFish: OFF (field_1061)", pressO());
		releaseO();
		player.field_7513 = null;
		ticks(30);
		assertNull(player.field_7513);
	}

	@Test
	void castsReelsInAndCastsAgain() {
		class_746 player = client.field_1724 = new class_746();
		pressO();
		releaseO();
		class_1536 bobber = player.field_7513;
		ticks(23);
		Main.tick(client, "bite -0.08");
		assertSame(bobber, player.field_7513);
		Main.tick(client, "bite -0.08");
		assertNull(player.field_7513);
		ticks(14);
		assertNull(player.field_7513);
		ticks(1);
		bobber = player.field_7513;
		assertNotNull(bobber);

		ticks(25);
		Main.tick(client, "bite -0.03");
		bobber.velocity = new class_243(-0.08);
		bobber.inWater = false;
		ticks(1);
		Main.tick(client, "screen");
		Main.tick(client, "bite -0.08");
		assertSame(bobber, player.field_7513);
		pressO();
		releaseO();
		Main.tick(client, "screen");
		Main.tick(client, "bite -0.08");
		assertNull(player.field_7513);

		Main.tick(client, "rod");
		ticks(20);
		assertNull(player.field_7513);
		Main.tick(client, "rod");
		assertNotNull(player.field_7513);
		pressO();
		releaseO();
	}
}
