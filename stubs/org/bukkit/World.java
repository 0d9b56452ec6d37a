// Stand-in for a Bukkit world: prints the particles shown in it.
package org.bukkit;

public class World {
	public void spawnParticle(Particle particle, Location at, int count) { System.out.println("World shows " + count + " " + particle); }
}
