// Bukkit server stand-in.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

    static PluginManager pluginManager = new PluginManager();

    /**
     * Bukkit returns its single Server; here each call makes a new object, all sharing one static
     * plugin manager.
     */
    public static Bukkit getServer(){ return new Bukkit(); }

    public PluginManager getPluginManager(){ return pluginManager; }

    public static void main(String[] args) throws Exception{
        Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
        plugin.configFile = new File("plugins/" + yml.get("name"), "config.yml");
        plugin.onEnable();
        Player player = new Player();
        player.permissions.addAll(Arrays.asList(args));
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            String[] words = in.nextLine().split(" ");
            if(words[0].matches("fly|walk")){
                player.gliding = words[0].equals("fly");
                player.location = new Location(Double.parseDouble(words[1]));
                player.world = new World(words.length > 2 ? Long.parseLong(words[2]) : 0);
                player.fireTicks = 0;
                pluginManager.callEvent(new PlayerMoveEvent(player));
                System.out.println("fire ticks: " + player.fireTicks);
            }else{
                String name = words[0].replace("/", "");
                plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
