/*
 * Clears the focus target that a faction leader or officer set with the focus command. It does
 * this by writing null into the faction's entry in RelationColors.focusedPlayers. It then reports
 * either the cleared player's name or that nothing was focused.
 */
package me.landalio.mango.fix.commands;

import me.landalio.mango.fix.api.ConfigAPI;
import me.landalio.mango.fix.util.RelationColors;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.types.PlayerFaction;

public class UnfocusCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            FactionManager fm = Mango.getInstance().getFactionManager();
            PlayerFaction faction = fm.getFaction(player);
            Mango mango = Mango.getInstance();

            if (faction == null) {
                // Unlike the rank check below, a sender with no faction gets no message here.
                return false;
            }

            if (!faction.isLeader(player.getUniqueId()) && !faction.getOfficers().contains(player.getUniqueId())) {
                player.sendMessage(colorize(mango.getLanguageFile().getString("FACTION_MUST_BE_LEADER_OR_OFFICER")));
                return false;
            }

            // A null value and a missing key both read as no focus, so the null written below
            // behaves the same as an empty map.
            if(RelationColors.focusedPlayers.get(faction) != null) {
                player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.unfocus.notfocusing").replace("{player}", RelationColors.focusedPlayers.get(faction).getName())));
                // The name is read before this put, because afterwards the entry holds null.
                RelationColors.focusedPlayers.put(faction, null);
            }else {
                player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.unfocus.unset")));
            }

        }

        return true;
    }

    private String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
