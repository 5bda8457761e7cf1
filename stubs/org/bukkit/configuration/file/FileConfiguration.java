// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(Map<String, Object> map) {
        super(map);
    }

    public FileConfigurationOptions options() {
        // A fresh object each call; Bukkit returns one shared object.
        return new FileConfigurationOptions();
    }
}
