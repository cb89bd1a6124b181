// Stand-in for the Bukkit server API: a plug-in as the server loads it from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private File dataFolder;
	private FileConfiguration config;
	
	/**
	 * Only main, name and commands are read from plugin.yml here, and the data folder is the
	 * plug-in's name under plugins, as in Bukkit.
	 */
	public static JavaPlugin load(File plugins) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		for(String name : ((Map<String, ?>) description.get("commands")).keySet()) {
			plugin.commands.put(name, new Command(name));
		}
		return plugin;
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(!file.exists()) {
			dataFolder.mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	
	public FileConfiguration getConfig() {
		if(config == null) {
			Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			try {
				values.putAll(new Yaml().load(new FileInputStream(new File(dataFolder, "config.yml"))));
			}catch(FileNotFoundException e) {
				// Until saveDefaultConfig writes the file, the bundled values stand alone.
			}
			config = new FileConfiguration(values);
		}
		return config;
	}
}
