// Stand-in: Mango's Faction.
package org.zencode.mango.factions;

public class Faction {
}
