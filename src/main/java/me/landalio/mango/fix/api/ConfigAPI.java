/*
 * Loads config.yml and language.yml from the plugin's data folder, copying a bundled default first
 * when a file is missing. The constructor stores itself in a static field, so getAPI gives null
 * before onEnable builds it and the latest instance after that.
 */
package me.landalio.mango.fix.api;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAPI {

    private static ConfigAPI api;

    public static ConfigAPI getAPI() {
        return api;
    }

    private final YamlConfiguration config;
    private final YamlConfiguration language;

    public ConfigAPI(JavaPlugin plugin) {
        config = load(plugin, "config.yml");
        language = load(plugin, "language.yml");
        // This is set only after both loads, so a load that fails leaves getAPI unchanged.
        api = this;
    }

    // The defaults are copied on first start only, so an owner's edits stay.
    private static YamlConfiguration load(JavaPlugin plugin, String name) {
        File file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) plugin.saveResource(name, false);
        return YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public YamlConfiguration getLanguage() {
        return language;
    }
}
