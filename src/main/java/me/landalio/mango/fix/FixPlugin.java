/*
 * Wires the add-on up when the server enables it: ConfigAPI loads the config and language files, a
 * shared RelationColors is installed, and RelationColorsRunnable is scheduled. The focus and
 * unfocus commands and Mango's overclaim subcommand then get their handlers.
 */
package me.landalio.mango.fix;

import me.landalio.mango.fix.api.ConfigAPI;
import me.landalio.mango.fix.commands.FocusCommand;
import me.landalio.mango.fix.commands.UnfocusCommand;
import me.landalio.mango.fix.commands.subcommands.OverclaimSubcommand;
import me.landalio.mango.fix.runnable.RelationColorsRunnable;
import me.landalio.mango.fix.util.RelationColors;

import org.bukkit.plugin.java.JavaPlugin;
import org.zencode.mango.Mango;

public class FixPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        new ConfigAPI(this);
        RelationColors.setUtil(new RelationColors());
        // The first run is at once, then it repeats every 20 ticks, which is one second at the
        // normal tick rate.
        new RelationColorsRunnable().runTaskTimer(this, 0L, 20L);
        getCommand("focus").setExecutor(new FocusCommand());
        getCommand("unfocus").setExecutor(new UnfocusCommand());
        Mango.getInstance().registerSubCommand(new OverclaimSubcommand());
    }
}
