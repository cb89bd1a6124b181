/*
 * Plugin entry point. On enable it announces itself on the console and registers each command
 * class as a listener. It binds the four commands to executors and then builds Config. On disable
 * it logs a shutdown line.
 */
package com.milalor.ecc;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§aeChatClear iniciado!");
		// Listener and executor are separate instances; the classes hold no fields, so nothing is
		// shared between them.
		Bukkit.getPluginManager().registerEvents(new echatClear(), this);
		Bukkit.getPluginManager().registerEvents(new pchatClear(), this);
		Bukkit.getPluginManager().registerEvents(new uchatClear(), this);
		Bukkit.getPluginManager().registerEvents(new Anuncio(), this);
		
		getCommand("ecc").setExecutor(new echatClear());
		getCommand("pcc").setExecutor(new pchatClear());
		getCommand("ucc").setExecutor(new uchatClear());
		getCommand("anuncio").setExecutor(new Anuncio());
		
		// Runs last; the executors reach config values only through Config's static getters.
		new Config(this);
		
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§ceChatClear desativado!");
	}
	
}
