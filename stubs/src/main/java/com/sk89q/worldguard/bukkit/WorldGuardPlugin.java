// WorldGuard stand-in.
package com.sk89q.worldguard.bukkit;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
    public final Map<Location, Player> owners = new HashMap<>();
    /**
     * Checks one owner per exact location, not regions.
     */
    public boolean canBuild(Player player, Block block) { return owners.getOrDefault(block.getLocation(), player).equals(player); }
}
