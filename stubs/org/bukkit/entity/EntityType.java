// Stand-in for Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType {
	ARROW, PLAYER, SKELETON;

	public String getName() { return name().toLowerCase(); }
}
