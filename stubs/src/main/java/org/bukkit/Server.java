// Bukkit stand-in: a Minecraft server, its own plugin manager.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(String... plugins) {
        for (String name : plugins) this.plugins.put(name, name.equals("WorldGuard") ? new WorldGuardPlugin() : new JavaPlugin() {});
    }
    public Server getPluginManager() { return this; }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * The plugin argument is ignored, while Bukkit's plugin manager ties each listener to its
     * plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public JavaPlugin loadPlugin() throws Exception {
        Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.load(this, yml.get("name"));
        return plugin;
    }

    public boolean click(Player player, Action action, Block block) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, block);
        // Any annotated public method runs, in registration and reflection order, with no priority
        // sorting or event-type check as in Bukkit.
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler != null && !(handler.ignoreCancelled() && event.isCancelled())) method.invoke(listener, event);
        }
        return event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        JavaPlugin plugin = server.loadPlugin();
        Block sponge = new Block(new Location(new World(), 0, 64, 0), Material.SPONGE);
        server.click(new Player("Steve"), Action.LEFT_CLICK_BLOCK, sponge);
        System.out.println(sponge.getType() + ", dropped: " + sponge.getWorld().drops);
        plugin.setEnabled(false);
    }
}
