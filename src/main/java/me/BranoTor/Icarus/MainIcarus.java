/*
 * Sets gliding players on fire while they fly above a configured height and lets admins toggle
 * that behavior or change the height with a command. The move handler rereads the config on each
 * event, so a command's changes apply at once without a reload. The config and the MessageSend map
 * are the only state shared between the handler and the command.
 */
package me.BranoTor.Icarus;

import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MainIcarus extends JavaPlugin implements Listener{

    int maxDrops = 0;

    @Override
    public void onEnable(){
        // Registers this plugin as its own listener so that ElytraGliding receives move events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        loadConfig();
    }

    @Override
    public void onDisable(){}

    public void loadConfig(){

        // Copies the bundled default values into the loaded config, and saveConfig then writes any
        // missing keys to disk.
        this.getConfig().options().copyDefaults(true);

        this.saveConfig();
    }

    // Players who were already warned while above the height limit
    WeakHashMap<Player, Boolean> MessageSend = new WeakHashMap<>();

    @EventHandler
    public void ElytraGliding(PlayerMoveEvent event){
        Player player = event.getPlayer();

        if(player.isGliding() && this.getConfig().getString("plugin").equalsIgnoreCase("enabled")){

            Double MaxY = this.getConfig().getDouble("max-height");

            Location loc = player.getLocation();

            // The check is strict: with max-height 200, a player at Y 200.0 is not burned, and
            // their warning flag is cleared.
            if(loc.getY() > MaxY){

                // With day-only off, players always burn. With it on, they burn only while world
                // time is at most 12500. At time 13000 they neither burn nor lose their warning
                // flag.
                if(!this.getConfig().getBoolean("day-only") || player.getWorld().getTime() <= 12500){

                    int fireTime = this.getConfig().getInt("fire-time");

                    // fire-time is in seconds and becomes ticks at 20 per second, so 5 gives 100
                    // ticks. It is reset on every move while above the limit.
                    player.setFireTicks(fireTime * 20);

                    if(this.getConfig().getBoolean("send-message")){
                        // The entry keeps the warning to one per stay above the limit.
                        if(!MessageSend.containsKey(player)){
                            player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("message")));
                            MessageSend.put(player, true);
                        }
                    }

                }
            }else{
                // Dropping to or below the limit clears the flag, so the next climb warns again.
                if(MessageSend.containsKey(player)){
                    MessageSend.remove(player);
                }
            }

        }
    }


    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
        if (cmd.getName().equalsIgnoreCase("icarus")) {

            if (!sender.hasPermission("icarus.admin")) {
                sender.sendMessage("§cYou do not have the needed permission for this: §eicarus.admin");
                return true;
            }

            // With no arguments the plugin toggles, and any stored value other than enabled or
            // disabled turns it off.
            if(args.length == 0){
                if(this.getConfig().getString("plugin").equalsIgnoreCase("enabled")){
                    this.getConfig().set("plugin", "disabled");

                    sender.sendMessage("§cIcarus disabled");
                    this.saveConfig();
                    return true;
                }else if(this.getConfig().getString("plugin").equalsIgnoreCase("disabled")){
                    this.getConfig().set("plugin", "enabled");

                    sender.sendMessage("§aIcarus enabled");
                    this.saveConfig();
                    return true;
                }else{
                    this.getConfig().set("plugin", "disabled");

                    sender.sendMessage("§cIcarus disabled");
                    this.saveConfig();
                    return true;
                }
            }else if(args.length == 1){
                if(args[0].equalsIgnoreCase("true") || args[0].equalsIgnoreCase("enabled") || args[0].equalsIgnoreCase("yes")){
                    this.getConfig().set("plugin", "enabled");

                    sender.sendMessage("§eIcarus enabled");
                    this.saveConfig();
                    return true;
                }else
                if(args[0].equalsIgnoreCase("false") || args[0].equalsIgnoreCase("disabled") || args[0].equalsIgnoreCase("no")){
                    this.getConfig().set("plugin", "disabled");

                    sender.sendMessage("§eIcarus disabled");
                    this.saveConfig();
                    return true;
                }else{
                    try{

                        // Any text that is not one of the enable or disable words is parsed as the
                        // new height. A parse failure shows the usage format instead.
                        Double MaxY = Double.valueOf(args[0]);

                        this.getConfig().set("max-height", MaxY);
                        sender.sendMessage("§aPlayer max height set to " + MaxY);
                        this.saveConfig();

                    }catch(Exception e){
                        sender.sendMessage("§cFormat: /icarus <enabled;disabled;[number];");
                        return true;
                    }
                }
            }
        }
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }
}
