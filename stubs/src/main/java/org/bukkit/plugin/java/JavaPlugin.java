// Stand-in: Bukkit's JavaPlugin, and the server's loading of it.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private File dataFolder;

    public static void load(File plugins) throws Exception {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(plugins, (String) yml.get("name"));
        plugin.dataFolder.mkdirs();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) Bukkit.getServer().commands.put((String) name, new Command());
        plugin.onEnable();
    }

    public void onEnable() {}
    public File getDataFolder() { return dataFolder; }
    public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }

    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        try {
            // An existing file with replace false is skipped silently, whereas Bukkit's
            // saveResource logs a warning then.
            if (replace || !file.exists()) Files.write(file.toPath(), getClass().getResourceAsStream("/" + path).readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
