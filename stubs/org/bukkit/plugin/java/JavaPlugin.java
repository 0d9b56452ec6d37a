// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	static final Map<Class<?>, JavaPlugin> instances = new HashMap<>();
	public String name;

	public JavaPlugin() { instances.put(getClass(), this); }
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(instances.get(type)); }
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}

	File configFile() { return new File("plugins/" + name + "/config.yml"); }

	public void saveDefaultConfig() {
		try {
			configFile().getParentFile().mkdirs();
			if (!configFile().exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * Rereads the file each call, without defaults; Bukkit caches it and defaults to the jar's
	 * config.yml.
	 */
	public FileConfiguration getConfig() {
		try (InputStream in = new FileInputStream(configFile())) { return new FileConfiguration(new Yaml().load(in)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
