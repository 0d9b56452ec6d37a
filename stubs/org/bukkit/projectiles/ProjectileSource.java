// Stand-in for Bukkit's projectile source: whatever can shoot.
package org.bukkit.projectiles;

public interface ProjectileSource {}
