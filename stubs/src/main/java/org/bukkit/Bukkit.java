// Stand-in: Bukkit's server; main reads actions as README.md says.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.zencode.mango.Mango;

public class Bukkit {
    private static Bukkit server;
    public final Map<String, Command> commands = new HashMap<>();
    public final List<Runnable> tasks = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();
    private final Scoreboard main = new Scoreboard();

    public static Bukkit getServer() { return server; }
    /**
     * Gives the server itself as the scoreboard manager, whereas in Bukkit getScoreboardManager
     * returns a separate ScoreboardManager.
     */
    public static Bukkit getScoreboardManager() { return server; }
    public List<Player> getOnlinePlayers() { return players; }
    public Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public Scoreboard getMainScoreboard() { return main; }
    public Scoreboard getNewScoreboard() { return new Scoreboard(); }

    public static void main(String[] args) throws Exception {
        server = new Bukkit();
        new Mango(new File(args[0]));
        JavaPlugin.load(new File(args[1]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.handle(in.nextLine().split(" "));
    }

    private void handle(String[] w) {
        if (w[0].equals("join")) {
            players.add(new Player(w[1], w.length > 2 ? w[2] : ""));
        } else if (w[0].equals("move")) {
            getPlayer(w[1]).location = new Location(Integer.parseInt(w[2]), Integer.parseInt(w[3]));
        } else {
            Command command = commands.get(w[1].substring(1));
            command.executor.onCommand(getPlayer(w[0]), command, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
        }
        // Time passes; then each viewer's scoreboard is shown.
        tasks.forEach(Runnable::run);
        for (Player viewer : players) {
            String seen = viewer.getName() + " sees:";
            for (Player p : players) {
                Team t = viewer.getScoreboard().getPlayerTeam(p);
                seen += " " + t.getPrefix() + p.getName() + "(" + t.getName() + ")";
            }
            System.out.println(seen);
        }
    }
}
