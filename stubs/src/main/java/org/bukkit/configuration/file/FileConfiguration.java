// Stand-in for the Bukkit server API: the data folder's config.yml over the bundled one.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;
	
	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	/**
	 * Always false here; Bukkit returns the copyDefaults setting.
	 */
	public boolean copyDefaults() {
		return false;
	}
	
	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
