/*
 * Clears one named player's chat. The target gets 100 blank lines and a notice naming the sender;
 * the sender gets a confirmation naming the target.
 */
package com.milalor.ecc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class uchatClear implements Listener, CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) return true;
		
		Player p = (Player) sender;
		
		if(p.hasPermission("userchatclear.use")) {
			// With no arguments the usage message is sent; arguments past the first are ignored.
			if(args.length == 0) {
				p.sendMessage(Config.invalidUsageMSG());
			}else {
				// Only online players match, by full name; a partial name gives the not-found
				// message.
				Player target = Bukkit.getPlayerExact(args[0]);
				if(target != null) {
					for(int n = 0; n < 100; n++) {
						target.sendMessage("");
					}
					// %sender_name% becomes the sender's display name; the sender may name
					// themselves and get both messages.
					target.sendMessage(Config.getServerName() + " §f" + Config.getUccTargetMSG().replace("%sender_name%", p.getDisplayName()));
					p.sendMessage(Config.getServerName() + " §f" + Config.getUccSenderMSG().replace("%target_name%", target.getDisplayName()));
				}else {
					p.sendMessage(Config.playerNF());
				}
			}
		}else {
			p.sendMessage(Config.getNPMessage());
		}
		return true;
	}

}
