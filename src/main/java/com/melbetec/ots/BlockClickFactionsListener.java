/*
 * Turns a left click on a sponge into an instant break that drops one sponge item, on servers
 * running Factions. The claim at the block is looked up through the Factions board and compared
 * with the clicker's faction. WorldGuard's build check through Main.wg must also pass, so Main has
 * to set that field before this listener receives events.
 */
package com.melbetec.ots;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.factions.entity.MPlayerColl;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class BlockClickFactionsListener implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onBlockClick(PlayerInteractEvent e)
    {
        if(e.getAction() != Action.LEFT_CLICK_BLOCK) return;

        Block b = e.getClickedBlock();
        if(b.getType() == Material.SPONGE)
        {
        	MPlayer mp = MPlayerColl.get().get(e.getPlayer());
        	Faction f = mp.getFaction();
        	Faction lf = BoardColl.get().getFactionAt(PS.valueOf(b.getLocation()));
            // Claims match by faction ID, and unclaimed land passes for any player.
            if(f.getId().equals(lf.getId()) || lf.isNone())
            {
            	if(Main.wg.canBuild(e.getPlayer(), b)) 
            	{
                    b.getWorld().dropItemNaturally(e.getClickedBlock().getLocation(), new ItemStack(Material.SPONGE, 1));
                    b.setType(Material.AIR);
                    e.setCancelled(true);
            	}
            }
        }
    }

}
