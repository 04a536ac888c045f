/*
 * Applies the same sponge-breaking rule as the Factions listener, but uses the FactionsUUID API,
 * where the claim at a block is found from an FLocation instead of a PS position.
 */
package com.melbetec.ots;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class BlockClickFactionsUUIDListener implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onBlockClick(PlayerInteractEvent e)
    {
        if(e.getAction() != Action.LEFT_CLICK_BLOCK) return;

        Block b = e.getClickedBlock();
        if(b.getType() == Material.SPONGE)
        {
        	FPlayer fp = FPlayers.getInstance().getByPlayer(e.getPlayer());
        	Faction f = fp.getFaction();
        	Faction lf = Board.getInstance().getFactionAt(new FLocation(b.getLocation()));
            // The click is left untouched when the land is claimed by another faction or
            // WorldGuard denies building.
            if(f.getId().equals(lf.getId()) || lf.isNone())
            {
            	if(Main.wg.canBuild(e.getPlayer(), b)) 
            	{
                    b.getWorld().dropItemNaturally(e.getClickedBlock().getLocation(), new ItemStack(Material.SPONGE, 1));
                    b.setType(Material.AIR);
                    // Cancelling stops further handling of the click once the sponge has been
                    // replaced with air and dropped as an item.
                    e.setCancelled(true);
            	}
            }
        }
    }

}
