// Stand-in for the Bukkit server API, and the host's part of the start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final List<Player> players = new ArrayList<>();
	private static final CommandSender console = permission -> true;
	private static final PluginManager pluginManager = new PluginManager();
	private static JavaPlugin plugin;
	
	public static void main(String[] args) throws ReflectiveOperationException {
		start(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			run(in.nextLine());
		}
		plugin.onDisable();
	}
	
	public static void start(File plugins) throws ReflectiveOperationException {
		players.clear();
		plugin = JavaPlugin.load(plugins);
		plugin.onEnable();
	}
	
	public static void run(String line) {
		List<String> words = Arrays.asList(line.trim().split(" +"));
		if(words.get(0).equals("join")) {
			players.add(new Player(words.get(1), words.subList(2, words.size())));
			return;
		}
		// A line starting with a slash runs as the console; otherwise its first word names the
		// player.
		int at = words.get(0).startsWith("/") ? 0 : 1;
		CommandSender sender = at == 0 ? console : getPlayerExact(words.get(0));
		String label = words.get(at).substring(1);
		plugin.getCommand(label).execute(sender, label, words.subList(at + 1, words.size()).toArray(new String[0]));
	}
	
	public static void broadcastMessage(String message) {
		for(Player p : players) {
			p.sendMessage(message);
		}
		console.sendMessage(message);
	}
	
	/**
	 * Matches the display name here; Bukkit's getPlayerExact matches the login name, ignoring
	 * case.
	 */
	public static Player getPlayerExact(String name) {
		for(Player p : players) {
			if(p.getDisplayName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}
	
	public static CommandSender getConsoleSender() {
		return console;
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
