// Stand-in: Bukkit's Player; it prints the messages it is sent.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name, permission;
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    public Location location = new Location(0, 0);

    public Player(String name, String permission) { this.name = name; this.permission = permission; }
    public String getName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public boolean isOp() { return permission.equals("op"); }
    /**
     * Only op or the single given node passes here, whereas Bukkit checks permission attachments
     * and defaults.
     */
    public boolean hasPermission(String perm) { return isOp() || permission.equals(perm); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    public Location getLocation() { return location; }
    public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
