package com.example.autofish;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entrypoint. Registers nothing; the fishing automation lives in the
 * client entrypoint.
 */
public class AutoFish implements ModInitializer {

	public static final String MOD_ID = "autofish";
	/**
	 * Shared logger named after MOD_ID; the client tick handler reports its failures here.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("AutoFish initialized.");
	}
}
