// Stand-in: Mango's ClaimManager.
package org.zencode.mango.factions.claims;

import org.bukkit.Location;
import org.zencode.mango.Mango;

public class ClaimManager {
    public Claim getClaimAt(Location location) {
        return Mango.getInstance().getFactionManager().factions.values().stream()
                .flatMap(f -> f.claims.stream()).filter(c -> c.contains(location)).findFirst().orElse(null);
    }
}
