// FactionsUUID stand-in.
package com.massivecraft.factions;

import org.bukkit.Location;

public record FLocation(int x, int z) {
    /**
     * Keeps no world name, unlike FactionsUUID's FLocation.
     */
    public FLocation(Location location) { this(location.x() >> 4, location.z() >> 4); }
}
