/*
 * Handles the set command: it joins the arguments into one command string and stores it, with the
 * sender, as the shared pending request that PlayerInteract binds to the next clicked block.
 */
package net.bratemex.breakcommand.command;

import net.bratemex.breakcommand.BreakCommand;
import net.bratemex.breakcommand.event.PlayerInteract;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetCmd implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("breakcommand.setcmd")) {
			sender.sendMessage(BreakCommand.getPrefix() + "§cあなたはこのコマンドを使用する権利がありません。");
			return true;
		}

		if (args.length <= 0 || !(args[0].equalsIgnoreCase(args[0]))) {
			sender.sendMessage(BreakCommand.getPrefix() + "§c使用方法: /" + cmd.getName() + " <command>");
			return true;
		}

		// Each argument gets a trailing space, so the arguments say and hi become "say hi ".
		String command = "";
		for (int i = 0; i < args.length; i++) {
			command += args[i] + " ";
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(BreakCommand.getPrefix() + "§cプレイヤー専用です。");
			return true;
		}

		PlayerInteract.player = (Player) sender;
		PlayerInteract.command = command;
		// Cleared so the next click is handled as a set, not a delete.
		PlayerInteract.delete = false;

		sender.sendMessage(BreakCommand.getPrefix() + "§eコマンドを設定しました。指定するブロックを右クリックしてください。");
		return true;
	}

}
