// Stand-in for the Bukkit API, not the real thing: a command that plugin.yml declares.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender is sent the usage text. */
	public void execute(CommandSender sender, String label, String[] args) {
		// A null executor throws here; Bukkit falls back to the plugin.
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage == null ? "/" + name : usage.replace("<command>", label));
		}
	}
}
