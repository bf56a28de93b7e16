// Stand-in: the Mango plug-in, with factions from a data file and /f NAME [ARGS].
package org.zencode.mango;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;
import org.zencode.mango.commands.FactionSubCommand;
import org.zencode.mango.config.*;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.claims.ClaimManager;
import org.zencode.mango.factions.types.PlayerFaction;

public class Mango {
    private static Mango instance;
    private final Map<String, FactionSubCommand> subCommands = new HashMap<>();
    private final LanguageFile languageFile = new LanguageFile();
    private final FactionManager factionManager = new FactionManager();

    public Mango(File factions) throws IOException {
        instance = this;
        new Yaml().<Map<String, Map<String, Object>>>load(Files.readString(factions.toPath())).forEach((name, values) -> factionManager.factions.put(name, new PlayerFaction(values)));
        Command f = new Command();
        f.setExecutor((sender, command, label, args) -> {
            FactionSubCommand sub = subCommands.get(args.length == 0 ? "" : args[0]);
            if (sub != null) sub.execute((Player) sender, Arrays.copyOfRange(args, 1, args.length));
            return true;
        });
        Bukkit.getServer().commands.put("f", f);
    }

    public static Mango getInstance() { return instance; }
    public LanguageFile getLanguageFile() { return languageFile; }
    public ConfigFile getConfigFile() { return new ConfigFile(); }
    public FactionManager getFactionManager() { return factionManager; }
    public ClaimManager getClaimManager() { return new ClaimManager(); }

    public void registerSubCommand(FactionSubCommand sub) { subCommands.put(sub.getName(), sub); }
}
