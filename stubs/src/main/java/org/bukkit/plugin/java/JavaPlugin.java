// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private Path file;
    private boolean enabled;

    public void load(Server server, String name) throws IOException {
        this.server = server;
        file = Path.of("plugins", name, "config.yml");
        // The file is read eagerly here; Bukkit loads it lazily on first getConfig.
        if (Files.exists(file)) config.values.putAll(new Yaml().load(Files.readString(file)));
        setEnabled(true);
    }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    /**
     * No config.yml defaults from the plugin jar are applied, unlike Bukkit's getConfig.
     */
    public FileConfiguration getConfig() { return config; }

    public void saveConfig() {
        try { Files.createDirectories(file.getParent()); Files.writeString(file, new Yaml().dumpAsMap(config.values)); }
        catch (IOException e) { throw new RuntimeException(e); }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) { this.enabled = enabled; if (enabled) onEnable(); else onDisable(); }
    }
}
