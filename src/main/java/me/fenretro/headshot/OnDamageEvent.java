/*
 * Listens for projectile damage dealt by players and turns hits that land high on the target into
 * headshots. onDamage first uses canPvp to cancel player-on-player shots where WorldGuard denies
 * PvP at the shooter's location, then compares the projectile's height with the target's feet. A
 * headshot multiplies the damage by the configured bonus, messages both sides, and can play a
 * sound and spawn a particle, all read from the HeadShot.hs config.
 */
package me.fenretro.headshot;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;

import me.fenretro.headshot.Utils.ColorTranslate;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnDamageEvent implements Listener {
	
	/**
	 * Looked up once when the listener is built, and null if WorldGuard is not loaded, so onDamage
	 * checks that the plugin is present before calling canPvp.
	 */
	private WorldGuardPlugin wg = (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
	
	public boolean canPvp(Entity p) {
		
		RegionManager regionManager = wg.getRegionManager(p.getWorld());
        ApplicableRegionSet set = regionManager.getApplicableRegions(p.getLocation());

        // Returns false once any region covers the location and the set denies PvP; with no
        // regions the loop never runs and the result is true.
        for(ProtectedRegion region : set)
        	if(region != null && !set.allows(DefaultFlag.PVP)) return false;

		return true;
		
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onDamage(EntityDamageByEntityEvent event) {
		
		if(event.getCause() != EntityDamageEvent.DamageCause.PROJECTILE) return;
		
		// The cast relies on every PROJECTILE-caused damager being a Projectile.
		Projectile projectile = (Projectile)event.getDamager();
		Entity shooter = projectile.getShooter() instanceof Entity ? (Entity) projectile.getShooter() : null;
		
		if(shooter instanceof Player) {
			
			Entity entity = event.getEntity();
			
			if(Bukkit.getServer().getPluginManager().getPlugin("WorldGuard") != null && entity instanceof Player && !canPvp(shooter)) {
				event.setCancelled(true);
				return;
			}

			double arrowY = projectile.getLocation().getY();
			double entityY = entity.getLocation().getY();
			Player p = (Player)shooter;
			// With the target's feet at y=64.0, an arrow at 65.6 gives d=1.6 and counts as a
			// headshot, while one at 65.5 gives d=1.5 and does not.
			double d = arrowY - entityY;
			// the projectile must hit this far above the target's feet to count as a headshot
			double h = 1.53d;
			if((p.hasPermission("headshot.use") || p.isOp()) && d > h) {
				
				// A self-hit cancels all of the damage, not just the bonus.
				if(shooter == entity) {
					p.sendMessage(ColorTranslate.cc(HeadShot.hs.getConfig().getString("CantHeadShotSelf")));
					event.setCancelled(true);
					return;
				}

				if(entity instanceof Player) entity.sendMessage(ColorTranslate.cc(HeadShot.hs.getConfig().getString("BeenHeadShotted").replace("%player%", p.getDisplayName())));
				if(shooter instanceof Player) {
					p.sendMessage(ColorTranslate.cc(HeadShot.hs.getConfig().getString("YouHeadShotted").replace("%player%", entity.getName())));
					// A DamageBonus of 2.0 turns 5 damage into 10.
					event.setDamage(event.getDamage() * HeadShot.hs.getConfig().getDouble("DamageBonus"));
					if(HeadShot.hs.getConfig().getBoolean("SoundEnabled")) {
						try {
							// Sound.valueOf throws for an unknown name, so a bad config value only
							// logs to the console.
							p.playSound(p.getLocation(), Sound.valueOf(HeadShot.hs.getConfig().getString("SoundOnHeadShot")), 1.0F,  1.0F);
						} catch(Exception exc) {
							HeadShot.hs.getServer().getConsoleSender().sendMessage("The sound in the config is incorrect!");
						}
					}
					if(HeadShot.hs.getConfig().getBoolean("ParticlesEnabled")) {
						try {
							Particle par = Particle.valueOf(HeadShot.hs.getConfig().getString("ParticleOnHeadShot"));
							entity.getWorld().spawnParticle(par, entity.getLocation(), 1);
						} catch(Exception exc) {
							// A bad particle name is broadcast to every player instead of going to
							// the console.
							Bukkit.broadcastMessage(ColorTranslate.cc("&c&lThe particle effect in the HeadShot config is incorrect!"));
						}
					}
				}
			}
		}
		
	}

}
