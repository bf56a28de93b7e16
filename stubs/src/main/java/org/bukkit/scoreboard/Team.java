// Stand-in: Bukkit's Team.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Team {
    private final Scoreboard board;
    private final String name;
    private String prefix = "";

    Team(Scoreboard board, String name) { this.board = board; this.name = name; }
    public String getName() { return name; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public void addPlayer(Player player) { board.entries.put(player, this); }
    public boolean removePlayer(Player player) { return board.entries.remove(player, this); }
    /**
     * Returns a list here, whereas Bukkit's getPlayers returns a set.
     */
    public List<Player> getPlayers() { return board.entries.keySet().stream().filter(p -> board.entries.get(p) == this).toList(); }
}
