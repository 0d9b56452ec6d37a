// Stand-in for a Bukkit entity: prints what it is sent.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Any entity can shoot here; in Bukkit, only living entities.
 */
public class Entity implements ProjectileSource {
	final EntityType type;
	final String name;
	final Location location;

	public Entity(EntityType type, String name, Location location) { this.type = type; this.name = name; this.location = location; }
	public EntityType getType() { return type; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.world; }
	public void sendMessage(String message) { System.out.println(name + " is sent: " + message); }
}
