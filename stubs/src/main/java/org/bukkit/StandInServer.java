// Stand-in for a Minecraft server, not the real thing: it loads one plugin from a jar or a classes
// folder, enables it, hands it the lines typed on standard input and disables it when input ends.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
	private StandInServer() {
	}

	public static void main(String[] args) throws Exception {
		run(Paths.get(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, "UTF-8"));
	}

	/**
	 * Lines: "join NAME" or "op NAME" bring a player online, without permissions or as an operator;
	 * "NAME /LABEL ARGS" is typed by that player, "/LABEL ARGS" on the console.
	 */
	public static void run(Path plugin, BufferedReader in, PrintStream out) throws Exception {
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.console = out::println;
		try (URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toUri().toURL() },
				StandInServer.class.getClassLoader())) {
			Map<String, Object> description;
			try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(yml);
			}
			@SuppressWarnings("unchecked")
			Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
			// A command's permission key is ignored here; Bukkit checks it before the executor
			// runs.
			commands.forEach((name, keys) -> Bukkit.commands.put(name,
					new PluginCommand(name, keys == null ? null : keys.get("usage"))));
			JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor()
					.newInstance();
			main.onEnable();
			for (String line; (line = in.readLine()) != null;) {
				String[] words = line.trim().split(" +");
				if (words.length == 2 && (words[0].equals("join") || words[0].equals("op"))) {
					Bukkit.players.put(words[1], new Player(words[1], words[0].equals("op"), out));
					continue;
				}
				int at = words[0].startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? Bukkit.console : Bukkit.players.get(words[0]);
				if (sender == null || words.length <= at || !words[at].startsWith("/")) {
					out.println("Not understood: " + line);
					continue;
				}
				String label = words[at].substring(1).toLowerCase(Locale.ROOT);
				PluginCommand command = Bukkit.getPluginCommand(label);
				if (command == null) {
					sender.sendMessage("Unknown command: /" + label);
					continue;
				}
				try {
					command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				} catch (RuntimeException e) {
					sender.sendMessage("An internal error occurred while running /" + label + ": " + e);
				}
			}
			main.onDisable();
		}
	}
}
