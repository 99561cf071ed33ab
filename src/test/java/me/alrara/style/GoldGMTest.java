/*
 * Runs the plugin end to end and checks the whole transcript. Each test passes input lines to run,
 * which feeds them to StandInServer with the compiled classes and returns everything printed as
 * UTF-8 text. Every expected transcript starts with ON and ends with OFF, because the server
 * enables the plugin before it reads input and disables it once input ends.
 */
package me.alrara.style;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Paths;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

/** Starts the plugin from target/classes in the stand-in server and types lines, as a server would. */
class GoldGMTest {
	static final String ON = "§2###################\n§2GoldGM\n§2Status ATIVADO\n§2Author ExampleDev\n§2###################\n";
	/**
	 * OFF differs from ON only in its status line.
	 */
	static final String OFF = ON.replace("§2Status ATIVADO", "§cStatus DESATIVADO");
	static final String[] MODES = { "SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR" };
	/**
	 * SAID[m] is the mode name as the player's message spells it, parallel to MODES.
	 */
	static final String[] SAID = { "SURVIVAL", "CREATIVO", "ADVENTURE", "ESPECTADOR" };
	static final String[] LABELS = { "gamemode", "gm" };

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Lines are joined with newlines, so readLine returns each one as a separate command.
		StandInServer.run(Paths.get("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	/** What the player is told and what changes when mode m is set, with flight or without (null). */
	static String changed(String name, int m, Boolean flight) {
		// For example, changed("Steve", 1, true) gives the CREATIVE game mode line, then "Steve
		// flight: true", then the message ending in CREATIVO.
		return name + " game mode: " + MODES[m] + "\n" + (flight == null ? "" : name + " flight: " + flight + "\n") + "["
				+ name + "] §eSeu modo de jogo foi atualizado para " + SAID[m] + "!\n";
	}

	@Test
	void enableBindsBothCommandsAndConsoleIsRefused() throws Exception {
		String refused = "§cVocê não pode executar este comando no console.\n";
		// The server lowercases "/GameMode" to reach the gamemode command; each refusal is
		// followed by the usage line that PluginCommand sends when the executor returns false.
		assertEquals(ON + refused + "/gamemode <modo> [jogador]\n" + refused + "/gm <modo> [jogador]\n" + OFF,
				run("/GameMode", "/gm"));
	}

	@Test
	void disablePrintsBannerWhenInputEnds() throws Exception {
		assertEquals(ON + OFF, run());
	}

	@Test
	void helpSendsOnlyTheHelpLines() throws Exception {
		for (String label : LABELS) {
			assertEquals(ON + "[Steve] \n[Steve] §3§l > Informacoes do gamemode: (/gamemode, /gm)\n[Steve] \n"
					+ "[Steve] §f    /Gamemode <Modo> <Jogador>§7 - Altera seu modo de jogo.\n[Steve] \n" + OFF,
					run("op Steve", "Steve /" + label));
		}
	}

	@Test
	void ownModeIsSetAndFlightTurnedOnForCreativeAndSpectator() throws Exception {
		for (String label : LABELS) {
			for (int m = 0; m < 4; m++) {
				// The flight argument is null for mode 0 (no flight line), true for modes 1 and 3,
				// and false for mode 2.
				assertEquals(ON + changed("Steve", m, m == 0 ? null : m != 2) + "[Steve] /" + label + " <modo> [jogador]\n"
						+ OFF, run("op Steve", "Steve /" + label + " " + m));
			}
		}
	}

	@Test
	void otherPlayersModeIsSetAndBothAreTold() throws Exception {
		for (String label : LABELS) {
			for (int m = 0; m < 4; m++) {
				assertEquals(ON + changed("Alex", m, m == 0 ? null : m != 2) + "[Steve] §eModo de jogo de Alex alterado para "
						+ SAID[m] + "!\n[Steve] /" + label + " <modo> [jogador]\n" + OFF,
						run("op Steve", "join Alex", "Steve /" + label + " " + m + " alex"));
			}
			assertEquals(ON + "[Steve] §cO jogador Nobody não está online.\n[Steve] /" + label + " <modo> [jogador]\n" + OFF,
					run("op Steve", "Steve /" + label + " 1 Nobody"));
		}
	}

	@Test
	void withoutPermissionOrValidModeNothingChanges() throws Exception {
		for (String label : LABELS) {
			String usage = "/" + label + " <modo> [jogador]\n";
			assertEquals(ON + "[Alex] \n[Alex] §cVocê não possui permissão para executar este comando.\n[Alex] \n[Alex] "
					+ usage + OFF, run("join Alex", "Alex /" + label + " 1"));
			// Mode 4 is out of range, "c" is not a number, and three arguments are too many; each
			// gets only the usage line.
			assertEquals(ON + "[Steve] " + usage + "[Steve] " + usage + "[Steve] " + usage + OFF,
					run("op Steve", "join Alex", "Steve /" + label + " 4", "Steve /" + label + " c Alex",
							"Steve /" + label + " 1 Alex Steve"));
		}
	}
}
