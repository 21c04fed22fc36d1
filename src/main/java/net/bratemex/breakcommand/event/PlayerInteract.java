/*
 * Completes the pending set or delete request on the requesting player's next block interaction,
 * writing to or removing from the config under a key built from the block coordinates. The static
 * fields are shared state written by the command executors, so only one request is held at a time.
 */
package net.bratemex.breakcommand.event;

import net.bratemex.breakcommand.BreakCommand;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener {

	// Pending request set by /setcmd or /delcmd, consumed by the next block click
	public static Player player;
	public static int x;
	public static int y;
	public static int z;
	public static String command;
	public static Boolean delete;

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Block block = event.getClickedBlock();

		if (PlayerInteract.player == null) {
			return;
		}

		if (block == null) {
			return;
		}

		// Players are matched by name, and any interaction event with a clicked block, left clicks
		// included, consumes the request.
		if (player.getName().equals(PlayerInteract.player.getName()) && delete == true) {
			x = block.getX();
			y = block.getY();
			z = block.getZ();

			BreakCommand plugin = BreakCommand.getPlugin();
			// Nulling the section, for example command.10,64,-5, removes both its cancel flag and
			// its command.
			plugin.getConfig().set("command." + x + "," + y + "," + z, null);
			plugin.saveConfig();
			plugin.reloadConfig();

			player.sendMessage(BreakCommand.getPrefix() + "§aコマンドを削除しました。");
			PlayerInteract.player = null;
			delete = false;

			event.setCancelled(true);
			return;
		}

		if (player.getName().equals(PlayerInteract.player.getName())) {
			x = block.getX();
			y = block.getY();
			z = block.getZ();

			BreakCommand plugin = BreakCommand.getPlugin();
			plugin.getConfig().set("command." + x + "," + y + "," + z + ".cancel", true);
			plugin.getConfig().set("command." + x + "," + y + "," + z + ".command", command);
			plugin.saveConfig();
			plugin.reloadConfig();

			player.sendMessage(BreakCommand.getPrefix() + "§aコマンドを設定しました。");
			// Clearing player ends the request, so later clicks return early.
			PlayerInteract.player = null;

			event.setCancelled(true);
		}

	}

}
