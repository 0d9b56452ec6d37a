// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	final Map<String, JavaPlugin> plugins = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Plugin ignored; Bukkit ties listeners to it for unregistering.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void enablePlugin(String name, JavaPlugin plugin) {
		plugin.name = name;
		plugins.put(name, plugin);
		plugin.onEnable();
	}

	public void callEvent(org.bukkit.event.entity.EntityDamageEvent event) {
		for (EventPriority priority : EventPriority.values())
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler != null && handler.priority() == priority && !(handler.ignoreCancelled() && event.isCancelled()) && method.getParameterTypes()[0].isInstance(event))
						try { method.invoke(listener, event); } catch (Exception e) { System.out.println("Could not pass event to " + listener.getClass().getSimpleName() + ": " + e.getCause()); }
				}
	}
}
