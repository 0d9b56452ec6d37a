/*
 * Drives the plugin through the stub server: each test removes the config, captures standard
 * output and makes a fresh Server Bukkit's, then loads the plugin and lands arrows at set heights
 * above a target's feet. Checks read the event (damage from base 4, or cancellation) and the
 * printed messages, sounds and particles.
 */
package me.fenretro.headshot;

import static org.junit.Assert.*;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.*;

public class HeadShotTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	World world = new World();
	/**
	 * Removed before each test so load copies the default config anew and no test sees another's
	 * edits.
	 */
	Path config = Paths.get("plugins/HeadShot/config.yml");
	Player alex = new Player("Alex", new Location(world, 0, 0, 0), true), bea = new Player("Bea", new Location(world, 5, 0, 0), false);

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out));
		server = new Server();
	}

	void printed(String... lines) {
		// Each line must appear somewhere in all output so far; the assertion message names the
		// missing one.
		for (String line : lines) assertTrue(line, out.toString().contains(line));
	}

	@Test
	public void playerHeadshot() throws Exception {
		server.load();
		assertTrue(Files.exists(config));
		assertEquals(12, server.shoot(alex, bea, 1.6).getDamage(), 0);
		printed("Bea is sent: \u00a7cAlex headshotted you!", "Alex is sent: \u00a7aYou headshotted Bea!", "Alex hears ENTITY_ARROW_HIT_PLAYER", "World shows 1 CRIT",
				"Alex is sent: \u00a76Headshot on Bea!", "Bea is sent: \u00a74Alex shot your head!", "Alex hears BLOCK_NOTE_PLING", "Alex sees 10 FLAME");
		// A shooter that is no entity must not make a listener throw; the stub manager prints
		// Could not when one does.
		server.shoot(new org.bukkit.projectiles.ProjectileSource() {}, bea, 1.6);
		assertFalse(out.toString().contains("Could not"));
	}

	@Test
	public void mobHeadshot() throws Exception {
		server.load();
		assertEquals(6, server.shoot(new Entity(EntityType.SKELETON, "Skeleton", alex.getLocation()), bea, 1.4).getDamage(), 0);
		printed("Bea is sent: \u00a74skeleton shot your head!", "Skeleton is sent: \u00a76Headshot on Bea!");
	}

	@Test
	public void selfHeadshot() throws Exception {
		server.load();
		assertTrue(server.shoot(alex, alex, 1.6).isCancelled());
		assertTrue(server.shoot(bea, bea, 1.4).isCancelled());
		printed("Alex is sent: \u00a7cYou cannot headshot yourself!", "Bea is sent: \u00a74No headshots on yourself!");
	}

	@Test
	public void worldGuardPvp() throws Exception {
		WorldGuardPlugin worldGuard = new WorldGuardPlugin();
		server.getPluginManager().enablePlugin("WorldGuard", worldGuard);
		server.load();
		// The box holds Alex at the origin, not Bea at x 5, so cancellation is expected to follow
		// the shooter: Bea's arrow at (0,1,0), inside the box, still hits.
		worldGuard.getRegionManager(world).add(new ProtectedRegion(new Location(world, -1, -1, -1), new Location(world, 1, 3, 1), DefaultFlag.PVP));
		assertTrue(server.shoot(alex, bea, 1).isCancelled());
		assertFalse(server.shoot(bea, alex, 1).isCancelled());
	}

	@Test
	public void noHeadshotAtOrBelowHeightOrWithoutPermissionOrProjectile() throws Exception {
		server.load();
		// An arrow damager with ENTITY_ATTACK cause must keep damage 4; of shots, 1.35 keeps 4
		// while 1.53 and Bea's shot give 6.
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(new Projectile(alex, new Location(world, 5, 1.6, 0)), bea, DamageCause.ENTITY_ATTACK, 4);
		server.getPluginManager().callEvent(hit);
		assertEquals(4, hit.getDamage(), 0);
		assertEquals(6, server.shoot(alex, bea, 1.53).getDamage(), 0);
		assertEquals(4, server.shoot(alex, bea, 1.35).getDamage(), 0);
		assertEquals(6, server.shoot(bea, alex, 1.6).getDamage(), 0);
	}

	@Test
	public void unknownSoundAndParticle() throws Exception {
		server.load();
		// Sets each value after a key matching OnHead.hot to BAD, then expects error lines instead
		// of sounds while damage still reaches 12.
		Files.write(config, new String(Files.readAllBytes(config)).replaceAll("(OnHead.hot: )\\w+", "$1BAD").getBytes());
		assertEquals(12, server.shoot(alex, bea, 1.6).getDamage(), 0);
		printed("Console: The sound in the config is incorrect!", "Console: \u00a7c\u00a7lThe particle effect in the HeadShot config is incorrect!");
		assertFalse(out.toString().contains("Alex hears"));
	}
}
