// Stand-in for the Bukkit API, not the real thing: only what GoldGM calls, filled by StandInServer.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
	static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static CommandSender console;

	private Bukkit() {
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Exact name only; Bukkit also accepts a prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
