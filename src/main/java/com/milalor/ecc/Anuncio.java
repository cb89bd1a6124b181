/*
 * Implements the announcement command: a player with the announcement permission broadcasts text
 * to every online player. Onto that text the configured prefix is put and '&' color codes are
 * translated. Three blank lines before and two after set it apart in chat. All messages come from
 * the static Config getters, so Config must be built first.
 */
package com.milalor.ecc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Anuncio implements Listener, CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders get no reply; returning true keeps Bukkit from printing the command
		// usage.
		if(!(sender instanceof Player)) return true;
		
		Player p = (Player) sender;
		
		if(p.hasPermission("announcement.use")) {
			if(args.length >= 1) {
				for(int n = 0; n < 3; n++) {
					Bukkit.broadcastMessage("");
				}
				StringBuilder message = new StringBuilder();
				// Each argument gets a trailing space, so ["&aHi", "all"] becomes "&aHi all " and
				// then a green "Hi all ".
				for(int i = 0; i < args.length; i++) {
					message.append(args[i]).append(" ");
				}
				// Only the message gets '&' translation; the prefix is used as stored.
				Bukkit.broadcastMessage(Config.getAnuncioPreffix() + " §f" + ChatColor.translateAlternateColorCodes('&', message.toString()));
				for(int n = 0; n < 2; n++) {
					Bukkit.broadcastMessage("");
				}
			}else {
				p.sendMessage(Config.invalidUsageMSG());
			}
		}else {
			p.sendMessage(Config.getNPMessage());
		}
		
		return true;
	}
}
