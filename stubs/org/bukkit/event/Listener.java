// Stand-in for Bukkit's listener: a class with event handlers.
package org.bukkit.event;

public interface Listener {}
