// Stand-in for the Bukkit API, not the real thing: only the colours GoldGM uses.
package org.bukkit;

public enum ChatColor {
	WHITE('f'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
