/*
 * Gives static access to config.yml values for the command classes. The constructor stores the
 * plugin and writes the default config file if it is absent. Every getter reads the live config by
 * key, so the constructor must run before any getter is called.
 */
package com.milalor.ecc;

public class Config {
	/**
	 * Static so the getters need no instance; it stays null until the constructor runs.
	 */
	private static Main main;
	
	public Config(Main main) {
		Config.main = main;
		main.getConfig().options().copyDefaults();
		// Writes the bundled config.yml only when none exists, leaving a server's own edits in
		// place.
		main.saveDefaultConfig();
	}
	
	public static String getServerName() {
		return main.getConfig().getString("server-name");
	}
	
	public static String getEccMessage() {
		return main.getConfig().getString("ecc-message");
	}
	
	public static String getPccMessage() {
		return main.getConfig().getString("pcc-message");
	}
	
	public static String getUccSenderMSG() {
		return main.getConfig().getString("ucc-message-sender");
	}
	
	public static String getUccTargetMSG() {
		return main.getConfig().getString("ucc-message-target");
	}
	
	public static String getAnuncioPreffix() {
		return main.getConfig().getString("announcement-preffix");
	}
	
	public static String getNPMessage() {
		return main.getConfig().getString("no-permission");
	}
	
	public static String invalidUsageMSG() {
		return main.getConfig().getString("invalid-usage");
	}
	
	public static String playerNF() {
		return main.getConfig().getString("player-not-found");
	}
	
}
