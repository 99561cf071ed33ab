// Stand-in for the Bukkit API, not the real thing: an online player whose messages and changes are
// printed.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final PrintStream out;

	public Player(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	/** No plugin declares its nodes here, so, as in Bukkit, every node goes to operators alone. */
	public boolean hasPermission(String node) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void setGameMode(GameMode mode) {
		// Only prints; the mode is not stored.
		out.println(name + " game mode: " + mode);
	}

	public void setAllowFlight(boolean flight) {
		out.println(name + " flight: " + flight);
	}
}
