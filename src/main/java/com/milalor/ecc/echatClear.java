/*
 * Clears chat for everyone. It broadcasts 100 blank lines, then the server name and the configured
 * message, with the sender's display name in place of %staff_name%.
 */
package com.milalor.ecc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class echatClear implements Listener, CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return true;
		
		Player p = (Player) sender;
		if(p.hasPermission("echatclear.use")) {
			// Compares the command's own label, so it stays true under an alias; otherwise nothing
			// is sent.
			if(cmd.getLabel().equalsIgnoreCase("ecc")) {
				// A hundred empty lines push earlier messages out of view.
				for(int n = 0; n < 100; n++) {
					Bukkit.broadcastMessage("");
				}
				Bukkit.broadcastMessage(Config.getServerName() + " §f" + Config.getEccMessage().replace("%staff_name%", p.getDisplayName()));
			}
		}else {
			p.sendMessage(Config.getNPMessage());
		}
		return true;
	}
}
