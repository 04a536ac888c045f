// FactionsUUID stand-in.
package com.massivecraft.factions;

import java.util.*;

public class Board {
    public static final Map<FLocation, String> claims = new HashMap<>();
    /**
     * Returns a new Board on each call, unlike FactionsUUID's shared instance; claims come only
     * from the static map.
     */
    public static Board getInstance() { return new Board(); }
    public Faction getFactionAt(FLocation location) { return new Faction(claims.getOrDefault(location, "0")); }
}
