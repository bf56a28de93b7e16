// Stand-in: Mango's FactionManager.
package org.zencode.mango.factions;

import java.util.*;
import org.bukkit.entity.Player;
import org.zencode.mango.factions.types.PlayerFaction;

public class FactionManager {
    public final Map<String, PlayerFaction> factions = new HashMap<>();

    public PlayerFaction getFaction(Player player) {
        return factions.values().stream().filter(f -> f.members(null).contains(player.getUniqueId())).findFirst().orElse(null);
    }
}
