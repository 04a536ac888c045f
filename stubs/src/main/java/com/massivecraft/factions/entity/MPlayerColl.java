// Factions stand-in.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.entity.Player;

public class MPlayerColl {
    public static final Map<Player, String> factions = new HashMap<>();
    /**
     * Returns a new instance on each call, unlike Factions' singleton.
     */
    public static MPlayerColl get() { return new MPlayerColl(); }
    public MPlayer get(Object player) { return new MPlayer(new Faction(factions.getOrDefault(player, "none"))); }
}
