/*
 * Lets a faction leader or officer mark one online player as their faction's focus target by
 * storing them in RelationColors.focusedPlayers. The scoreboard refresh later reads that map to
 * give the target the focused prefix. Checks run in order: player sender, faction membership,
 * leader or officer rank, an argument, then an online target. Each failure sends a message and
 * stops.
 */
package me.landalio.mango.fix.commands;

import me.landalio.mango.fix.api.ConfigAPI;
import me.landalio.mango.fix.util.RelationColors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.types.PlayerFaction;

public class FocusCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders skip every step and still get true, with no message.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            FactionManager fm = Mango.getInstance().getFactionManager();
            PlayerFaction faction = fm.getFaction(player);
            Mango mango = Mango.getInstance();

            if (faction == null) {
                player.sendMessage(colorize(mango.getLanguageFile().getString("FACTION_NOT_IN_PLAYERFACTION")));
                // Returning false also lets Bukkit print the command's usage text after this
                // message.
                return false;
            }

            if (!faction.isLeader(player.getUniqueId()) && !faction.getOfficers().contains(player.getUniqueId())) {
                player.sendMessage(colorize(mango.getLanguageFile().getString("FACTION_MUST_BE_LEADER_OR_OFFICER")));
                return false;
            }

            if(args.length == 0) {
                // The second argument is only used when the language file lacks the key.
                player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.focus.arguments", "&cToo few arguments. &eUse like this: &b/f focus &3<player>")));
                return false;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);

            if(target == null) {
                player.sendMessage(colorize(mango.getLanguageFile().getString("FACTION_PLAYER_NOT_FOUND").replace("{player}", args[0])));
            }else {
                player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.focus.focusing").replace("{player}", target.getName())));
                // The map is keyed by faction, so a new focus replaces the faction's previous
                // target; only args[0] is read.
                RelationColors.focusedPlayers.put(faction, target);
            }

        }

        return true;
    }

    private String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
