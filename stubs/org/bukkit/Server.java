// Stand-in for a Bukkit server.
package org.bukkit;

import java.util.Map;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();
	ConsoleCommandSender console = new ConsoleCommandSender();

	/**
	 * Each new server replaces the last; Bukkit refuses a second.
	 */
	public Server() { Bukkit.server = this; }
	public PluginManager getPluginManager() { return pluginManager; }
	public ConsoleCommandSender getConsoleSender() { return console; }

	public void load() throws Exception {
		// Enables only the classpath plugin.yml's main class; Bukkit loads jars.
		Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		pluginManager.enablePlugin(yml.get("name"), (JavaPlugin) Class.forName(yml.get("main")).newInstance());
	}

	public EntityDamageByEntityEvent shoot(ProjectileSource shooter, Entity target, double height) {
		Location at = target.getLocation();
		Projectile arrow = new Projectile(shooter, new Location(at.world, at.x, at.y + height, at.z));
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(arrow, target, DamageCause.PROJECTILE, 4);
		pluginManager.callEvent(event);
		return event;
	}
}
