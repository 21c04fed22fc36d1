// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import dev.dejvokep.boostedyaml.YamlDocument;

import java.io.File;

import lombok.Getter;
import lombok.Setter;
import lombok.SneakyThrows;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	@Getter @Setter private Server server;
	@Setter private File dataFolder;
	/**
	 * Stays null until saveDefaultConfig runs, unlike Bukkit, whose getConfig loads the config
	 * itself.
	 */
	@Getter private YamlDocument config;

	public abstract void onEnable();

	public Command getCommand(String name) {
		return server.getCommands().get(name);
	}

	@SneakyThrows
	public void saveDefaultConfig() {
		config = YamlDocument.create(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	@SneakyThrows
	public void saveConfig() {
		config.save();
	}

	@SneakyThrows
	public void reloadConfig() {
		config.reload();
	}

}
