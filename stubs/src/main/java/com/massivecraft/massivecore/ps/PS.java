// Factions stand-in.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;

public record PS(int chunkX, int chunkZ) {
    /**
     * Keeps only chunk coordinates and drops the world, unlike MassiveCore's PS.
     */
    public static PS valueOf(Location location) { return new PS(location.x() >> 4, location.z() >> 4); }
}
