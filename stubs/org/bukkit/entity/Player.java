// Stand-in for the Bukkit API.
package org.bukkit.entity;

import lombok.Data;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

@Data
public class Player implements CommandSender {

	private final String name;
	private final Server server;

	@Override
	public void sendMessage(String message) {
		server.getOut().println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Ignores the permission name, unlike Bukkit, which checks it.
		return server.getOps().contains(name);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

}
