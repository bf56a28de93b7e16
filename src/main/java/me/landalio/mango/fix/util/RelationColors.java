/*
 * Builds each viewer's scoreboard so online players' names carry a prefix for their relation to
 * the viewer's faction: friendly, ally, enemy, staff or focused. The focus commands write
 * focusedPlayers, and the runnable calls updateRelationColors through getUtil. Players are moved
 * between five teams in a fixed order, so each later step overrides the earlier ones.
 */
package me.landalio.mango.fix.util;

import java.util.HashMap;

import me.landalio.mango.fix.api.ConfigAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.Faction;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.types.PlayerFaction;

public class RelationColors {

    /**
     * Stays null until setUtil is called; getUtil returns it as is.
     */
    private static RelationColors util;

    public static RelationColors getUtil() {
        return util;
    }

    public static void setUtil(RelationColors relationColors) {
        util = relationColors;
    }

    // Player currently focused by each faction
    public static HashMap<Faction, Player> focusedPlayers = new HashMap<>();

    /**
     * Read when the instance is constructed, so Mango and ConfigAPI must already be loaded.
     */
    FactionManager fm = Mango.getInstance().getFactionManager();
    ConfigAPI config = ConfigAPI.getAPI();

    public void updateRelationColors(Player player) {
        // Reuse the player's own scoreboard, but never modify the server's main one
        Scoreboard scoreboard = player.getScoreboard() != Bukkit.getScoreboardManager().getMainScoreboard() ? player.getScoreboard() : Bukkit.getScoreboardManager().getNewScoreboard();
        PlayerFaction faction = fm.getFaction(player);

        // Each team is looked up before registering, because the same scoreboard is reused on
        // every refresh and registering an existing team name again fails.
        Team friendly = scoreboard.getTeam("friendly") != null ? scoreboard.getTeam("friendly") : scoreboard.registerNewTeam("friendly");

        Team allies = scoreboard.getTeam("allies") != null ? scoreboard.getTeam("allies") : scoreboard.registerNewTeam("allies");

        Team enemies = scoreboard.getTeam("enemies") != null ? scoreboard.getTeam("enemies") : scoreboard.registerNewTeam("enemies");

        Team staff = scoreboard.getTeam("staff") != null ? scoreboard.getTeam("staff") : scoreboard.registerNewTeam("staff");

        Team focused = scoreboard.getTeam("focused") != null ? scoreboard.getTeam("focused") : scoreboard.registerNewTeam("focused");

        // Prefixes are reapplied on every run, so config changes show on the next refresh; the
        // second argument is the default for a missing key.
        enemies.setPrefix(colorize(config.getConfig().getString("relation-colors.enemy", "&c")));
        friendly.setPrefix(colorize(config.getConfig().getString("relation-colors.friendly", "&a")));
        allies.setPrefix(colorize(config.getConfig().getString("relation-colors.ally", "&d")));
        staff.setPrefix(colorize(config.getConfig().getString("relation-colors.staff.tag", "&7(&bS&7)")));
        focused.setPrefix(colorize(config.getConfig().getString("relation-colors.focused", "&b&l")));

        // Every online player, the viewer included, starts as an enemy, and the steps below move
        // players out.
        for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
            enemies.addPlayer(onlinePlayer);
        }

        if(faction != null) {
            for(Player friendlyPlayer : faction.getOnlinePlayers()) {
                allies.removePlayer(friendlyPlayer);
                enemies.removePlayer(friendlyPlayer);
                friendly.addPlayer(friendlyPlayer);
            }

            for(PlayerFaction ally : faction.getAllies()) {
                for(Player allyPlayer : ally.getOnlinePlayers()) {
                    enemies.removePlayer(allyPlayer);
                    friendly.removePlayer(allyPlayer);
                    allies.addPlayer(allyPlayer);
                }
            }

            // Staff are only split out when the viewer has a faction. This step runs after the
            // ally step, so a staff member who is an ally shows as staff.
            for(Player onlinePlayer : Bukkit.getServer().getOnlinePlayers()) {
                if(onlinePlayer.hasPermission(config.getConfig().getString("relation-colors.staff.permission", "mango.staff")) || onlinePlayer.isOp()) {
                    enemies.removePlayer(onlinePlayer);
                    friendly.removePlayer(onlinePlayer);
                    allies.removePlayer(onlinePlayer);
                    staff.addPlayer(onlinePlayer);
                }
            }

            // This runs last, so the focused player shows the focused prefix even if they are
            // staff, an ally or a faction member.
            if(focusedPlayers.get(faction) != null) {
                Player focusedPlayer = focusedPlayers.get(faction);
                enemies.removePlayer(focusedPlayer);
                friendly.removePlayer(focusedPlayer);
                allies.removePlayer(focusedPlayer);
                staff.removePlayer(focusedPlayer);
                focused.addPlayer(focusedPlayer);
            }

        }

        // The viewer is shown as friendly unless the staff step put them in staff, which only
        // happens when they have a faction.
        if(!staff.getPlayers().contains(player))
            friendly.addPlayer(player);
        // Setting the board here makes a newly created board the player's own, so the next refresh
        // reuses it instead of creating another.
        player.setScoreboard(scoreboard);
    }

    private String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
