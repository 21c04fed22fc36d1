/*
 * Handles the delete command: after the permission and player checks it arms the shared pending
 * request in PlayerInteract for deletion, so the sender's next block click removes that block's
 * stored command.
 */
package net.bratemex.breakcommand.command;

import net.bratemex.breakcommand.BreakCommand;
import net.bratemex.breakcommand.event.PlayerInteract;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("breakcommand.delcmd")) {
			sender.sendMessage(BreakCommand.getPrefix() + "§cあなたはこのコマンドを使用する権利がありません。");
			return true;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(BreakCommand.getPrefix() + "§cプレイヤー専用です。");
			return true;
		}

		// Overwrites any request already pending, whether from this player or another.
		PlayerInteract.player = (Player) sender;
		PlayerInteract.delete = true;

		sender.sendMessage(BreakCommand.getPrefix() + "§e削除するブロックを右クリックしてください。");
		return true;
	}

}
