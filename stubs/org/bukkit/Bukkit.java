// Bukkit server stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit{

    static PluginManager pluginManager = new PluginManager();

    public static Bukkit getServer(){ return new Bukkit(); }

    public PluginManager getPluginManager(){ return pluginManager; }
}
