/*
 * Runs a command stored in the plugin config for the broken block's coordinates as the breaking
 * player, then cancels the break when that entry says so.
 */
package net.bratemex.breakcommand.event;

import net.bratemex.breakcommand.BreakCommand;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		// A block at (10, 64, -3) gives the key command.10,64,-3; a block with no .command entry
		// under it is left alone.
		String key = "command." + block.getX() + "," + block.getY() + "," + block.getZ();

		BreakCommand plugin = BreakCommand.getPlugin();
		String command = plugin.getConfig().getString(key + ".command");
		if (command == null) {
			return;
		}

		event.getPlayer().performCommand(command);
		event.setCancelled(plugin.getConfig().getBoolean(key + ".cancel", false));
	}

}
