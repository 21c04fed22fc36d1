// Stand-in Bukkit server: enables the plugin, then reads players' lines (README.md).
package org.bukkit;

import dev.dejvokep.boostedyaml.YamlDocument;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import lombok.Getter;
import lombok.SneakyThrows;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	@Getter private final Set<String> ops;
	@Getter private final PrintStream out;
	@Getter private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	@SneakyThrows
	public Server(File root, Set<String> ops, PrintStream out) {
		this.ops = ops;
		this.out = out;
		YamlDocument description = YamlDocument.create(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : description.getSection("commands").getRoutesAsStrings(false)) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.setServer(this);
		plugin.setDataFolder(new File(root, "plugins/" + description.getString("name")));
		plugin.onEnable();
	}

	public static void main(String[] ops) {
		new Server(new File("."), Set.of(ops), System.out).run(new Scanner(System.in));
	}

	public void run(Scanner in) {
		while (in.hasNextLine()) {
			String[] line = in.nextLine().split(" ", 2);
			Player player = new Player(line[0], this);
			if (line[1].startsWith("/")) {
				player.performCommand(line[1].substring(1));
				continue;
			}
			String[] action = line[1].split(" ");
			Block block = new Block(Integer.parseInt(action[1]), Integer.parseInt(action[2]), Integer.parseInt(action[3]));
			Cancellable event = action[0].equals("click") ? new PlayerInteractEvent(player, block) : new BlockBreakEvent(block, player);
			callEvent(event);
			out.println(action[0] + (event.isCancelled() ? " cancelled" : ""));
		}
	}

	/**
	 * Returns the server itself, unlike Bukkit, where this gives a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	@SneakyThrows
	private void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public boolean dispatchCommand(Player player, String commandLine) {
		out.println(player.getName() + " issued server command: /" + commandLine);
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

}
