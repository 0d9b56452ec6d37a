// Stand-in for Bukkit's damage event that an entity causes.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, double damage) { super(entity, cause, damage); this.damager = damager; }
	public Entity getDamager() { return damager; }
}
