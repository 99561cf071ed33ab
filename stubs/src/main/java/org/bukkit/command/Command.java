// Stand-in for the Bukkit API, not the real thing: GoldGM only receives it.
package org.bukkit.command;

public abstract class Command {
}
