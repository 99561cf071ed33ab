/*
 * Handles the player-only gamemode command. The label typed, either GameMode or gm, selects one of
 * two identical blocks, and both require the goldgm.cmd.gm permission. With no arguments it prints
 * a help screen. With one argument it changes the sender's own mode, and with two it changes a
 * named online player's mode and tells both players. The mode argument is a digit from 0 to 3
 * mapped to survival, creative, adventure and spectator, and flight is set alongside each mode
 * except survival.
 */
package me.alrara.style;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor {

	/**
	 * Only the help screen returns true. Console senders, refused permission, offline targets and
	 * every mode change end in false, so the boolean does not signal success.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
		// Definir a variavel da class CommandSender para se tornar um Player
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cVocê não pode executar este comando no console.");
			return false;
		} else {
			Player jogador = (Player) sender;
			// cmd is the label the player typed, not the registered command name, so the match
			// ignores case, and any other alias matches neither block and returns false without
			// acting.
			if (cmd.equalsIgnoreCase("GameMode")) {
				if (jogador.hasPermission("goldgm.cmd.gm")) {
					// Empty arguments show usage and stop here, so the length checks below never
					// see zero.
					if (args.length == 0) {
						jogador.sendMessage("");
						jogador.sendMessage("§3§l > Informacoes do gamemode: (/gamemode, /gm)");
						jogador.sendMessage("");
						jogador.sendMessage(ChatColor.WHITE + "    /Gamemode <Modo> <Jogador>" + ChatColor.GRAY
								+ " - Altera seu modo de jogo.");
						jogador.sendMessage("");
						return true;
					}

					if (args.length == 1) {

						// Each digit has its own if and at most one can match. Anything else, such
						// as "creative" or "4", changes nothing and sends no message.
						if (args[0].equalsIgnoreCase("0")) {
							// Unlike the other three modes, survival makes no setAllowFlight call,
							// so the flag set by an earlier mode is not touched here.
							jogador.setGameMode(GameMode.SURVIVAL);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para SURVIVAL!");
						}
						if (args[0].equalsIgnoreCase("1")) {
							jogador.setGameMode(GameMode.CREATIVE);
							jogador.setAllowFlight(true);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para CREATIVO!");

						}
						if (args[0].equalsIgnoreCase("2")) {
							jogador.setGameMode(GameMode.ADVENTURE);
							jogador.setAllowFlight(false);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para ADVENTURE!");
						}
						if (args[0].equalsIgnoreCase("3")) {
							jogador.setGameMode(GameMode.SPECTATOR);
							jogador.setAllowFlight(true);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para ESPECTADOR!");
						}

					}

					// Two arguments mean mode then player name, as in "/gamemode 1 Steve"; the
					// name is looked up among online players, and an offline name is refused.
					if (args.length == 2) {
						String alvo = args[1];
						Player target = Bukkit.getPlayer(alvo);
						// The offline check runs before the digit is read. With Steve offline,
						// "/gm 9 Steve" still reports him offline; with Steve online, the unknown
						// digit sends nothing.
						if (target == null) {
							jogador.sendMessage("§cO jogador " + alvo + " não está online.");
							return false;
						}

						if (args[0].equalsIgnoreCase("0")) {
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage("§eSeu modo de jogo foi atualizado para SURVIVAL!");
							// Both the target and the sender get a message, so a sender who names
							// themselves receives both.
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para SURVIVAL!");
						}
						if (args[0].equalsIgnoreCase("1")) {
							target.setGameMode(GameMode.CREATIVE);
							target.setAllowFlight(true);
							target.sendMessage("§eSeu modo de jogo foi atualizado para CREATIVO!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para CREATIVO!");

						}
						if (args[0].equalsIgnoreCase("2")) {
							target.setGameMode(GameMode.ADVENTURE);
							// Adventure turns flight off, as for the sender's own mode.
							target.setAllowFlight(false);
							target.sendMessage("§eSeu modo de jogo foi atualizado para ADVENTURE!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para ADVENTURE!");

						}
						if (args[0].equalsIgnoreCase("3")) {
							target.setGameMode(GameMode.SPECTATOR);
							target.setAllowFlight(true);
							target.sendMessage("§eSeu modo de jogo foi atualizado para ESPECTADOR!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para ESPECTADOR!");

						}

					}

				} else {
					// The refusal is framed by blank lines, and the method then ends with false.
					jogador.sendMessage("");
					jogador.sendMessage("§cVocê não possui permissão para executar este comando.");
					jogador.sendMessage("");
				}
			}

			// Same steps as the GameMode block under the gm label, so a change to one must be
			// copied to the other. Because the labels differ, at most one block runs per call.
			if (cmd.equalsIgnoreCase("gm")) {
				if (jogador.hasPermission("goldgm.cmd.gm")) {
					if (args.length == 0) {
						jogador.sendMessage("");
						jogador.sendMessage("§3§l > Informacoes do gamemode: (/gamemode, /gm)");
						jogador.sendMessage("");
						jogador.sendMessage(ChatColor.WHITE + "    /Gamemode <Modo> <Jogador>" + ChatColor.GRAY
								+ " - Altera seu modo de jogo.");
						jogador.sendMessage("");
						return true;
					}

					if (args.length == 1) {

						if (args[0].equalsIgnoreCase("0")) {
							jogador.setGameMode(GameMode.SURVIVAL);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para SURVIVAL!");
						}
						if (args[0].equalsIgnoreCase("1")) {
							jogador.setGameMode(GameMode.CREATIVE);
							jogador.setAllowFlight(true);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para CREATIVO!");

						}
						if (args[0].equalsIgnoreCase("2")) {
							jogador.setGameMode(GameMode.ADVENTURE);
							jogador.setAllowFlight(false);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para ADVENTURE!");
						}
						if (args[0].equalsIgnoreCase("3")) {
							jogador.setGameMode(GameMode.SPECTATOR);
							jogador.setAllowFlight(true);
							jogador.sendMessage("§eSeu modo de jogo foi atualizado para ESPECTADOR!");
						}

					}

					if (args.length == 2) {
						String alvo = args[1];
						Player target = Bukkit.getPlayer(alvo);
						if (target == null) {
							jogador.sendMessage("§cO jogador " + alvo + " não está online.");
							return false;
						}

						if (args[0].equalsIgnoreCase("0")) {
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage("§eSeu modo de jogo foi atualizado para SURVIVAL!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para SURVIVAL!");
						}
						if (args[0].equalsIgnoreCase("1")) {
							target.setGameMode(GameMode.CREATIVE);
							target.setAllowFlight(true);
							target.sendMessage("§eSeu modo de jogo foi atualizado para CREATIVO!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para CREATIVO!");

						}
						if (args[0].equalsIgnoreCase("2")) {
							target.setGameMode(GameMode.ADVENTURE);
							target.setAllowFlight(false);
							target.sendMessage("§eSeu modo de jogo foi atualizado para ADVENTURE!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para ADVENTURE!");

						}
						if (args[0].equalsIgnoreCase("3")) {
							target.setGameMode(GameMode.SPECTATOR);
							target.setAllowFlight(true);
							target.sendMessage("§eSeu modo de jogo foi atualizado para ESPECTADOR!");
							jogador.sendMessage("§eModo de jogo de " + target.getName() + " alterado para ESPECTADOR!");

						}

					}

				} else {
					jogador.sendMessage("");
					jogador.sendMessage("§cVocê não possui permissão para executar este comando.");
					jogador.sendMessage("");
				}
			}
		}
		// Reached by every path except the console refusal, the help screen and the offline
		// target.
		return false;
	}
}
