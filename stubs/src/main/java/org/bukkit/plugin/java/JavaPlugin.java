// Stand-in for the Bukkit API, not the real thing.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command that plugin.yml declares under this name, ignoring case, or null. */
	public PluginCommand getCommand(String name) {
		return Bukkit.getPluginCommand(name);
	}
}
