/*
 * Refreshes name colours for every online player through the shared RelationColors instance, which
 * must be set with setUtil before this runs.
 */
package me.landalio.mango.fix.runnable;

import me.landalio.mango.fix.util.RelationColors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class RelationColorsRunnable extends BukkitRunnable {

    @Override
    public void run() {
        for(Player player : Bukkit.getServer().getOnlinePlayers()) {
            RelationColors.getUtil().updateRelationColors(player);
        }
    }
}
