// Stand-in: Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Object values;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.values = new Yaml().load(Files.readString(file.toPath()));
        } catch (IOException e) {
            // Throws on a read error, whereas Bukkit's loadConfiguration logs it and returns an
            // empty configuration.
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public String getString(String path) { return getString(path, null); }

    public String getString(String path, String def) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value == null ? def : value.toString();
    }
}
