// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    /**
     * Copies now; Bukkit merges defaults when saving instead.
     */
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.getOrDefault(path, defaults.get(path))); }
}
