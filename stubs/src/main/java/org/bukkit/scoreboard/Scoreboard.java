// Stand-in: Bukkit's Scoreboard; a player is in one team at most.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Scoreboard {
    private final Map<String, Team> teams = new HashMap<>();
    /**
     * Entries are keyed by the Player object here, whereas Bukkit keys team entries by the
     * player's name.
     */
    final Map<Player, Team> entries = new HashMap<>();

    public Team getTeam(String name) { return teams.get(name); }
    public Team getPlayerTeam(Player player) { return entries.get(player); }

    public Team registerNewTeam(String name) {
        if (teams.putIfAbsent(name, new Team(this, name)) != null) throw new IllegalArgumentException(name);
        return teams.get(name);
    }
}
