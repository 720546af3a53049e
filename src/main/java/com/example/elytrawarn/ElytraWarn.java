/*
 * Common entry point that logs one startup line and holds the shared logger the client code
 * reports its failures to.
 */
package com.example.elytrawarn;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElytraWarn implements ModInitializer {
	public static final String MOD_ID = "elytrawarn";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("ElytraWarn initialized.");
	}
}
