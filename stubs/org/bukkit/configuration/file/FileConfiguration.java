// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object>{

    public FileConfiguration options(){ return this; }

    /**
     * Ignores its argument, unlike Bukkit, where it decides whether defaults are saved.
     */
    public FileConfiguration copyDefaults(boolean value){ return this; }

    public String getString(String path){ return get(path) == null ? null : "" + get(path); }

    public double getDouble(String path){ return get(path) instanceof Number n ? n.doubleValue() : 0; }

    public int getInt(String path){ return (int) getDouble(path); }

    public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }

    public void set(String path, Object value){ put(path, value); }
}
