/*
 * Plugin entry point: on enable it prints a console banner and binds the Gamemode and Gm commands
 * to Comandos executors, and on disable it prints the same banner with a deactivated status.
 */
package me.alrara.style;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§2###################");
		Bukkit.getConsoleSender().sendMessage("§2GoldGM");
		Bukkit.getConsoleSender().sendMessage("§2Status ATIVADO");
		Bukkit.getConsoleSender().sendMessage("§2Author ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§2###################");
		RegisterCommands();
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§2###################");
		Bukkit.getConsoleSender().sendMessage("§2GoldGM");
		Bukkit.getConsoleSender().sendMessage("§cStatus DESATIVADO");
		Bukkit.getConsoleSender().sendMessage("§2Author ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§2###################");
	}

	/**
	 * Both names must be declared in the plugin descriptor, because getCommand returns null for an
	 * unknown name and setExecutor would then throw.
	 */
	public void RegisterCommands() {
		getCommand("Gamemode").setExecutor(new Comandos());
		getCommand("Gm").setExecutor(new Comandos());
	}
}
