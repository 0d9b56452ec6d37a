// Stand-in for Bukkit's config: values by dotted path over what SnakeYAML read.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	final Map<?, ?> values;

	public FileConfiguration(Map<?, ?> values) { this.values = values; }

	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
	public double getDouble(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
