/*
 * Clears only the sender's own chat view: 100 blank lines to that player, then the server name and
 * the configured message.
 */
package com.milalor.ecc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class pchatClear implements Listener, CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) return true;

		Player p = (Player) sender;
		// The label is checked before the permission, so a mismatch gives no reply, not even the
		// no-permission message.
		if(cmd.getLabel().equalsIgnoreCase("pcc")){
			if(p.hasPermission("pchatclear.use")) {
				for(int n = 0; n < 100; n++) {
					// Goes to the sender alone, so other players keep their chat.
					p.sendMessage("");
				}
				p.sendMessage(Config.getServerName() + " §f" + Config.getPccMessage());
				
			}else {
				p.sendMessage(Config.getNPMessage());
			}
		}
		return true;
	}
}
