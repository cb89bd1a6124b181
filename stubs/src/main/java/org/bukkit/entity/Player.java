// Stand-in for the Bukkit server API: an online player who holds the permissions given.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	
	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	
	public String getDisplayName() {
		return name;
	}
	
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
