// Stand-in: Mango's PlayerFaction; members(null) gives all, a UUID comes from the name.
package org.zencode.mango.factions.types;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.factions.Faction;
import org.zencode.mango.factions.claims.Claim;

public class PlayerFaction extends Faction {
    public final List<Claim> claims;
    private final Map<String, Object> values;

    public PlayerFaction(Map<String, Object> values) {
        this.values = values;
        claims = list("claims").stream().map(area -> new Claim(this, (List<Integer>) area)).toList();
    }

    private List<?> list(String key) { return (List<?>) values.getOrDefault(key, List.of()); }

    public List<UUID> members(String rank) {
        Map<?, ?> ranks = (Map<?, ?>) values.get("members");
        return ranks.keySet().stream().filter(n -> rank == null || rank.equals(ranks.get(n))).map(n -> UUID.nameUUIDFromBytes(n.toString().getBytes())).toList();
    }

    public boolean isLeader(UUID id) { return members("leader").contains(id); }
    public List<UUID> getOfficers() { return members("officer"); }
    public boolean isRaidable() { return Boolean.TRUE.equals(values.get("raidable")); }
    public List<PlayerFaction> getAllies() { return list("allies").stream().map(Mango.getInstance().getFactionManager().factions::get).toList(); }

    public List<Player> getOnlinePlayers() {
        List<UUID> all = members(null);
        return Bukkit.getServer().getOnlinePlayers().stream().filter(p -> all.contains(p.getUniqueId())).toList();
    }
}
