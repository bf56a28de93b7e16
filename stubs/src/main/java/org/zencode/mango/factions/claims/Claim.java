// Stand-in: Mango's Claim, from x1, z1 to x2, z2.
package org.zencode.mango.factions.claims;

import java.util.List;
import org.bukkit.Location;
import org.zencode.mango.factions.types.PlayerFaction;

public class Claim {
    private final List<Integer> area;
    private PlayerFaction owner;

    public Claim(PlayerFaction owner, List<Integer> area) { this.owner = owner; this.area = area; }
    public boolean contains(Location l) { return l.x() >= area.get(0) && l.z() >= area.get(1) && l.x() <= area.get(2) && l.z() <= area.get(3); }
    public PlayerFaction getOwner() { return owner; }
    public void setOwner(PlayerFaction owner) { this.owner = owner; }
}
