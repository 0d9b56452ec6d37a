/*
 * Enables the plugin: stores this instance in static hs, saves the default config if absent, and
 * registers two event listeners.
 */
package me.fenretro.headshot;

import me.fenretro.headshot.Listeners.OnEntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadShot extends JavaPlugin {

	public static HeadShot hs;

	@Override
	public void onEnable() {
		hs = this;
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new OnDamageEvent(), this);
		getServer().getPluginManager().registerEvents(new OnEntityDamageByEntityEvent(), this);
	}
}
