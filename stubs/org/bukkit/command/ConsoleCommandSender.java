// Stand-in for Bukkit's console: prints what it is sent.
package org.bukkit.command;

public class ConsoleCommandSender {
	public void sendMessage(String message) { System.out.println("Console: " + message); }
}
