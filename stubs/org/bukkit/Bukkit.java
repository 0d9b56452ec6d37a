// Stand-in for the Bukkit API: the server that is running.
package org.bukkit;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Reaches only the console; Bukkit also messages players.
	 */
	public static void broadcastMessage(String message) { server.getConsoleSender().sendMessage(message); }
}
