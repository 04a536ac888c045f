/*
 * Fallback sponge handler with no faction check: a left-clicked sponge drops as one item and turns
 * to air whenever WorldGuard lets the player build at that block.
 */
package com.melbetec.ots;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class BlockClickListener implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onBlockClick(PlayerInteractEvent e)
    {
        if(e.getAction() != Action.LEFT_CLICK_BLOCK) return;

        Block b = e.getClickedBlock();

        // Because of short-circuit evaluation, canBuild runs only for sponge blocks.
        if(b.getType() == Material.SPONGE && Main.wg.canBuild(e.getPlayer(), b))
        {
                b.getWorld().dropItemNaturally(e.getClickedBlock().getLocation(), new ItemStack(Material.SPONGE, 1));
                b.setType(Material.AIR);
                e.setCancelled(true);
        }
    }

}
