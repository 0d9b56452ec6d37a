// Stand-in for a Bukkit projectile: an arrow and who shot it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
	final ProjectileSource shooter;

	public Projectile(ProjectileSource shooter, Location location) { super(EntityType.ARROW, "Arrow", location); this.shooter = shooter; }
	public ProjectileSource getShooter() { return shooter; }
}
