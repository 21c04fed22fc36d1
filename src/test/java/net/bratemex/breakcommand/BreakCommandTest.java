/*
 * Feeds the stub server scripted lines, each being a player name and then either a /command or a
 * click or break with x y z, and checks the printed output and the plugin's config. The config
 * checks read the plugin from BreakCommand.getPlugin() after a run.
 */
package net.bratemex.breakcommand;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BreakCommandTest {

	@Rule public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Starts a fresh server in a temporary folder with only admin as an op, plays the lines
	 * through it and returns all printed text.
	 */
	private String run(String lines) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(folder.getRoot(), Set.of("admin"), new PrintStream(out, true, UTF_8)).run(new Scanner(lines));
		return out.toString(UTF_8);
	}

	@Test
	public void setcmdThenClickTiesTheBlock() {
		assertTrue(run("admin /setcmd say hello\nadmin click 10 64 -3\n").endsWith("click cancelled\n"));
		assertEquals("say hello ", BreakCommand.getPlugin().getConfig().getString("command.10,64,-3.command"));
		assertTrue(BreakCommand.getPlugin().getConfig().getBoolean("command.10,64,-3.cancel"));
	}

	@Test
	public void delcmdThenClickUntiesTheBlock() {
		run("admin /setcmd say hello\nadmin click 1 2 3\nadmin /delcmd\nadmin click 1 2 3\n");
		assertNull(BreakCommand.getPlugin().getConfig().getString("command.1,2,3.command"));
	}

	@Test
	public void breakingATiedBlockPerformsItsCommand() {
		// For the tied block, the dispatched command is printed first and then the cancelled
		// break; the untied block 4 5 6 prints a plain break.
		assertTrue(run("admin /setcmd say hello\nadmin click 1 2 3\nguest break 1 2 3\nguest break 4 5 6\n")
				.endsWith("guest issued server command: /say hello \nbreak cancelled\nbreak\n"));
	}

	@Test
	public void refusesStrangersAndAnEmptySetcmd() {
		String out = run("guest /setcmd say hi\nguest /delcmd\nadmin /setcmd\nadmin click 1 1 1\n");
		// Three pieces means the refusal text was printed twice, once for each guest command.
		assertEquals(3, out.split("権利がありません").length);
		assertTrue(out.endsWith("使用方法: /setcmd <command>\nclick\n"));
	}

}
