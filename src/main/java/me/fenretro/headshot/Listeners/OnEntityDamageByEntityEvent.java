/*
 * Turns projectile hits into headshots when the projectile is more than 1.35 blocks above the
 * victim's location. A headshot scales the damage by a configured bonus and sends configured
 * messages to both sides, and a player shooter also gets an optional sound and particle. A
 * qualifying self-hit is cancelled instead. The handler runs at MONITOR priority, skips cancelled
 * events and reads every setting from the plugin config on each hit.
 */
package me.fenretro.headshot.Listeners;

import me.fenretro.headshot.HeadShot;
import me.fenretro.headshot.Utils.ColorTranslate;

import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class OnEntityDamageByEntityEvent implements Listener {

    /**
     * Plugin instance whose config supplies every message and setting read below.
     */
    private HeadShot main = HeadShot.getPlugin(HeadShot.class);

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntityDamageByEntityEvent(EntityDamageByEntityEvent e) {
        // Check if the damage is made by a projectile
        if(e.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
            // This cast relies on PROJECTILE-cause damage always having a Projectile as the
            // damager.
            Projectile arrow = (Projectile) e.getDamager();

            // Non-entity shooters, such as blocks, get no headshot handling.
            if(arrow.getShooter() instanceof Entity) {
                Entity shooter = (Entity) arrow.getShooter();
                boolean player = false;

                if(shooter instanceof Player) {
                    player = true;
                }

                // Get the damaged Entity
                Entity damaged = e.getEntity();

                // Entity location Y is the feet. For a victim at Y 64.0, an arrow at 65.5 gives
                // 1.5 and counts as a headshot, while one at 65.2 gives 1.2 and does not.
                double arrowY = arrow.getLocation().getY();
                double damagedY = damaged.getLocation().getY();

                // Send message to Player and play sound + particle if the difference is > 1.35 blocks
                if(arrowY - damagedY > 1.35) {
                    // Make sure the self damaged isn't a headshot
                    if (shooter == damaged) {
                        shooter.sendMessage(ColorTranslate.cc(main.getConfig().getString("Messages.CantHeadshotSelf")));
                        // Cancelling removes the self-hit damage entirely, and the return skips
                        // the bonus and messages.
                        e.setCancelled(true);
                        return;
                    }

                    // Multiply the damage by the configured bonus
                    e.setDamage(e.getDamage() * main.getConfig().getDouble("Settings.DamageBonus"));

                    String headShotMessage;

                    // Send message to attacker based on if it's an Player or Entity
                    if(damaged instanceof Player) {
                        // Players fill %player% with their name; other entities use their type
                        // name.
                        headShotMessage = main.getConfig().getString("Messages.Headshotted").replace("%player%", damaged.getName());
                    } else {
                        headShotMessage = main.getConfig().getString("Messages.Headshotted").replace("%player%", damaged.getType().getName());
                    }

                    // Send message to attacker
                    shooter.sendMessage(ColorTranslate.cc(headShotMessage));

                    String beenHeadshotMessage;

                    // Check if the shooter is a Player or an Entity
                    if(player) {
                        // Uses the flag set earlier, so mob shooters are named by type.
                        beenHeadshotMessage = main.getConfig().getString("Messages.BeenHeadshot").replace("%player%", shooter.getName());
                    } else {
                        beenHeadshotMessage = main.getConfig().getString("Messages.BeenHeadshot").replace("%player%", shooter.getType().getName());
                    }

                    // Send message to the damaged
                    damaged.sendMessage(ColorTranslate.cc(beenHeadshotMessage));

                    // Only player shooters hear it. The config value must name a Sound constant
                    // exactly, since valueOf is case-sensitive, and an unknown name throws and is
                    // swallowed.
                    if(!main.getConfig().getString("Settings.SoundOnHeadshot").equalsIgnoreCase("NONE") && player) {
                        try {
                            ((Player) shooter).playSound(shooter.getLocation(), Sound.valueOf(main.getConfig().getString("Settings.SoundOnHeadshot")), 1, 1);
                        } catch(Exception ignored) {}
                    }

                    // Same rules as the sound: ten particles at the shooter, spawned through that
                    // player only.
                    if(!main.getConfig().getString("Settings.ParticleOnHeadshot").equalsIgnoreCase("NONE") && player) {
                        try {
                            ((Player) shooter).spawnParticle(Particle.valueOf(main.getConfig().getString("Settings.ParticleOnHeadshot")), shooter.getLocation(), 10);
                        } catch(Exception ignored) {}
                    }
                }
            }
        }
    }
}
