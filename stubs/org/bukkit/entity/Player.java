// Stand-in for a Bukkit player: prints what it hears and sees.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Player extends Entity {
	final boolean op;
	public final Set<String> permissions = new HashSet<>();

	public Player(String name, Location location, boolean op) { super(EntityType.PLAYER, name, location); this.op = op; }
	public String getDisplayName() { return name; }
	/**
	 * Ignores op status; Bukkit by default also grants unset permissions to ops.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public boolean isOp() { return op; }
	public void playSound(Location at, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }
	public <T> void spawnParticle(Particle particle, Location at, int count, T... data) { if (data.length > 0) throw new IllegalArgumentException(); System.out.println(name + " sees " + count + " " + particle); }
}
