/*
 * Plugin entry point that, on enable, keeps its instance in a static field, writes the default
 * config and registers block listeners and the set and delete command executors.
 */
package net.bratemex.breakcommand;

import lombok.Getter;

import net.bratemex.breakcommand.command.DelCmd;
import net.bratemex.breakcommand.command.SetCmd;
import net.bratemex.breakcommand.event.BlockBreak;
import net.bratemex.breakcommand.event.PlayerInteract;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class BreakCommand extends JavaPlugin implements Listener {

	private static BreakCommand plugin;
	@Getter private static String prefix = "§7[§cBreakCommand§7] §r";

	@Override
	public void onEnable() {
		// Stored first so listeners and commands can reach the config through getPlugin.
		plugin = this;

		plugin.saveDefaultConfig();

		plugin.getServer().getPluginManager().registerEvents(new BlockBreak(), this);
		plugin.getServer().getPluginManager().registerEvents(new PlayerInteract(), this);

		plugin.getCommand("setcmd").setExecutor(new SetCmd());
		plugin.getCommand("delcmd").setExecutor(new DelCmd());
	}

	public static BreakCommand getPlugin() {
		return plugin;
	}

}
