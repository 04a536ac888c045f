// Factions stand-in.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.*;

public class BoardColl {
    public static final Map<PS, String> claims = new HashMap<>();
    /**
     * Returns a new instance on each call, unlike Factions' singleton collection.
     */
    public static BoardColl get() { return new BoardColl(); }
    public Faction getFactionAt(PS ps) { return new Faction(claims.getOrDefault(ps, "none")); }
}
