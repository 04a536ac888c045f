// FactionsUUID stand-in.
package com.massivecraft.factions;

import java.util.*;
import org.bukkit.entity.Player;

public class FPlayers {
    public static final Map<Player, String> factions = new HashMap<>();
    /**
     * Returns a new instance on each call, unlike FactionsUUID's singleton.
     */
    public static FPlayers getInstance() { return new FPlayers(); }
    public FPlayer getByPlayer(Player player) { return new FPlayer(new Faction(factions.getOrDefault(player, "0"))); }
}
