// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
	/**
	 * Keeps the code letter's case; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll("(?i)" + code + "([0-9a-fk-or])", "\u00a7$1"); }
}
