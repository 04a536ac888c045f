/*
 * Loads the plugin named by plugin.yml into the stub Server and checks when a left-clicked sponge
 * ends up cancelled and turned to air. Each start call writes config.yml, builds a fresh Server
 * with the given stub plugins and enables the plugin. breaks then fires one click through that
 * server. WorldGuard owners belong to one server, but the Factions and FactionsUUID maps are
 * static, so they persist across starts and tests.
 */
package com.melbetec.ots;

import static org.junit.Assert.*;

import com.massivecraft.factions.*;
import com.massivecraft.factions.entity.*;
import com.massivecraft.massivecore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    private final Path config = Path.of("plugins/OTS/config.yml");
    private final World world = new World();
    private final Player steve = new Player("Steve");
    private Server server;

    private Main start(String yml, String... plugins) throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, yml);
        server = new Server(plugins);
        return (Main) server.loadPlugin();
    }

    private boolean breaks(int x) throws Exception {
        Block sponge = new Block(new Location(world, x, 64, 0), Material.SPONGE);
        // A click counts as a break only when the event ends cancelled and the block is AIR.
        return server.click(steve, Action.LEFT_CLICK_BLOCK, sponge) && sponge.getType() == Material.AIR;
    }

    @Test
    public void plainRuleConfigDisableAndNoWorldGuard() throws Exception {
        Main plugin = start("useFactions: true\n", "WorldGuard");
        assertEquals("useFactions: true\nfactionsUUID: false\n", Files.readString(config));
        ((WorldGuardPlugin) server.getPlugin("WorldGuard")).owners.put(new Location(world, 0, 64, 0), new Player("Alex"));
        assertEquals(List.of(false, true), List.of(breaks(0), breaks(16)));
        assertEquals(List.of(new ItemStack(Material.SPONGE, 1)), world.drops);
        Files.delete(config);
        plugin.setEnabled(false);
        // Disabling the plugin is expected to write config.yml again.
        assertTrue(Files.exists(config));
        start("useFactions: false\n");
        assertFalse(breaks(16));
    }

    @Test
    public void factionsAllowOwnOrUnclaimedLand() throws Exception {
        start("useFactions: true\n", "WorldGuard", "Factions");
        MPlayerColl.factions.put(steve, "red");
        BoardColl.claims.putAll(Map.of(new PS(0, 0), "red", new PS(1, 0), "blue"));
        // Chunk x is x >> 4, so x=0 is chunk 0 (red, Steve's), x=16 is chunk 1 (blue) and x=32 is
        // chunk 2 (unclaimed).
        assertEquals(List.of(true, false, true), List.of(breaks(0), breaks(16), breaks(32)));
        start("useFactions: true\nfactionsUUID: true\n", "WorldGuard", "FactionsUUID");
        FPlayers.factions.put(steve, "red");
        Board.claims.putAll(Map.of(new FLocation(0, 0), "red", new FLocation(1, 0), "blue"));
        assertEquals(List.of(true, false, true), List.of(breaks(0), breaks(16), breaks(32)));
    }
}
