package com.example.autofish.client;

import com.example.autofish.AutoFish;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

/**
 * Client-side automation for AutoFish.
 *
 * <p>Watches the local player's active fishing bobber. When the bobber is in
 * the water and its downward velocity exceeds a small threshold, we treat it
 * as a bite and send a right-click through the vanilla interaction manager,
 * the same as pressing the use key.
 *
 * <p>Toggle key: {@code O}. While enabled, after every catch we wait a
 * fixed number of ticks before recasting, then cast again and reel in on
 * the next bite signal.
 */
public class AutoFishClient implements ClientModInitializer {

	/** GLFW_KEY_O. */
	private static final int TOGGLE_KEY = GLFW.GLFW_KEY_O;

	/**
	 * Downward vertical velocity (blocks/tick) of the active bobber below
	 * which we treat it as "something just bit".
	 */
	private static final double BITE_VY_THRESHOLD = -0.05;

	/**
	 * Ticks to wait after reeling in before we cast again.
	 */
	private static final int RECAST_DELAY_TICKS = 15;

	/**
	 * Ticks to wait after a cast before we start watching for a bite.
	 * Gives the bobber time to fly, land on the water, and settle.
	 */
	private static final int POST_CAST_GRACE_TICKS = 25;

	/**
	 * After we send a "reel in" for a detected bite, wait this many
	 * ticks before evaluating bites again.
	 */
	private static final int BITE_COOLDOWN_TICKS = 30;

	private static boolean keyWasDown = false;
	private static boolean enabled = false;
	/** Ticks until the next recast; counts down to 0, see tick(). */
	private static int recastIn = 0;
	/** Counts DOWN to 0; bites are ignored until it reaches 0. */
	private static int graceTicks = 0;
	private static int biteCooldown = 0;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			try {
				tick(client);
			} catch (Throwable t) {
				// Never crash the game loop on an unexpected API hiccup.
				AutoFish.LOGGER.error("AutoFish tick failed", t);
			}
		});
	}

	private static void tick(class_310 client) {
		if (client.method_22683() == null) {
			return;
		}

		long handle = client.method_22683().method_4490();
		boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
		// Only the press edge toggles: keyWasDown holds the previous tick's state, so holding O
		// flips the mode once.
		if (down && !keyWasDown && client.field_1755 == null) {
			onToggle(client);
		}
		keyWasDown = down;

		// Key polling runs before this check so the toggle still works while disabled.
		if (!enabled) {
			return;
		}
		// Never interact while the player has a menu / inventory open.
		if (client.field_1755 != null) {
			return;
		}
		if (client.field_1724 == null || client.field_1687 == null) {
			return;
		}
		class_746 player = client.field_1724;
		if (client.field_1761 == null) {
			return;
		}

		// Post-cast watch-window and post-bite cooldown tick down every
		// in-game tick, whether or not we are waiting to recast.
		if (biteCooldown > 0) biteCooldown--;
		if (graceTicks > 0) graceTicks--;

		// Countdown-to-recast after reeling in.
		if (recastIn > 0) {
			recastIn--;
			// If no rod is held or a bobber is still out at zero, this cast is skipped; later
			// ticks cast below once those conditions hold.
			if (recastIn == 0 && holdsRod(player) && player.field_7513 == null) {
				client.field_1761.method_2919(player, class_1268.field_5808);
				graceTicks = POST_CAST_GRACE_TICKS;
			}
			// Returning here keeps the bite check idle for the whole recast delay.
			return;
		}

		if (!holdsRod(player)) {
			return;
		}

		class_1536 bobber = player.field_7513; // the player's active fishing bobber, or null
		if (bobber == null) {
			// No bobber out: cast and open a grace window.
			client.field_1761.method_2919(player, class_1268.field_5808);
			graceTicks = POST_CAST_GRACE_TICKS;
			return;
		}

		// The cooldown outlasts the recast delay: a bite sets 30 and 15, so the recast leaves 15
		// cooldown ticks, covered by the 25 grace ticks.
		if (graceTicks > 0 || biteCooldown > 0) {
			return;
		}

		// Only act on a bite while the bobber is in the water (so we
		// don't misread its motion during flight).
		if (!bobber.method_5799()) {
			return;
		}

		class_243 vel = bobber.method_18798();
		// Only vertical velocity counts: a vy of -0.08 is a bite, -0.03 is not.
		if (vel.field_1351 < BITE_VY_THRESHOLD) {
			// Bite detected — reel in.
			client.field_1761.method_2919(player, class_1268.field_5808);
			biteCooldown = BITE_COOLDOWN_TICKS;
			recastIn = RECAST_DELAY_TICKS;
		}
	}

	/** Is the player holding a fishing rod in the main hand? */
	private static boolean holdsRod(class_746 player) {
		class_1799 main = player.method_6047();
		return main != null && main.method_7909() == class_1802.field_8378;
	}

	/** Flip the on/off state and announce it in the action bar. */
	private static void onToggle(class_310 client) {
		enabled = !enabled;
		// Clearing the counters means enabling casts in the same tick if a rod is held and no
		// bobber is out.
		recastIn = 0;
		graceTicks = 0;
		biteCooldown = 0;
		if (client.field_1724 == null) {
			return;
		}
		class_2561 msg = enabled
				? class_2561.method_43470("AutoFish: ").method_10852(class_2561.method_43470("ON").method_27692(class_124.field_1060))
				: class_2561.method_43470("AutoFish: ").method_10852(class_2561.method_43470("OFF").method_27692(class_124.field_1061));
		client.field_1724.method_7353(msg, true);
	}
}
