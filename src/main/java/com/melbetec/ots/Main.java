/*
 * Plugin entry point: on enable it writes default config keys and locates WorldGuard. It then
 * registers one of the three sponge click listeners, chosen by the config and by which faction
 * plugin is installed.
 */
package com.melbetec.ots;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static WorldGuardPlugin wg;
	
	
    @Override
    public void onEnable() {
    	//Config stuff
		FileConfiguration c = getConfig();
		c.addDefault("useFactions", false);
		c.addDefault("factionsUUID", false);
		// copyDefaults plus saveConfig writes the two keys into the config file on first run and
		// keeps any values already set.
		c.options().copyDefaults(true);
		saveConfig();
		final Logger l = this.getLogger();
    	// Every listener reads the static wg field, so it is assigned before any listener is
    	// registered; if it is null, the plugin disables itself and registers none.
    	wg = getWorldGuard();
    	if (wg == null) {
            l.warning("World Guard cannot be found! this is required for this plugin to work!");
        	setEnabled(false);
        	return;
		}
    	// For example, useFactions true and factionsUUID true with no FactionsUUID plugin loaded
    	// falls back to BlockClickListener.
    	if (c.getBoolean("useFactions")) {
    		if(c.getBoolean("factionsUUID")) {
        		if (getServer().getPluginManager().getPlugin("FactionsUUID") == null) {
                    l.warning("Factions UUID Cannot be found, switching to non facions");
        			getServer().getPluginManager().registerEvents(new BlockClickListener(), this);
        		} else {
        			getServer().getPluginManager().registerEvents(new BlockClickFactionsUUIDListener(), this);
        		}
        	} else {
        		if(getServer().getPluginManager().getPlugin("Factions") == null) {
                    l.warning("Factions Cannot be found, switching to non facions");
        			getServer().getPluginManager().registerEvents(new BlockClickListener(), this);
        		} else {
        			getServer().getPluginManager().registerEvents(new BlockClickFactionsListener(), this);
        		}
        	}
    	} else {
            getServer().getPluginManager().registerEvents(new BlockClickListener(), this);
    	}
    	
    	
    }

    @Override
    public void onDisable() {
        this.getLogger().info("Bye Bye now!");
        this.saveConfig();
    }
    
	private WorldGuardPlugin getWorldGuard() {
	    Plugin plugin = this.getServer().getPluginManager().getPlugin("WorldGuard");
	    if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
	        return null;
	    }
	    return (WorldGuardPlugin) plugin;
	}
	
}
