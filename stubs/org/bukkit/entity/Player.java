// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{

    public List<String> permissions = new ArrayList<>();
    public boolean gliding;
    public Location location;
    public World world;
    public int fireTicks;

    public boolean isGliding(){ return gliding; }

    public Location getLocation(){ return location; }

    public World getWorld(){ return world; }

    public void setFireTicks(int ticks){ fireTicks = ticks; }

    public void sendMessage(String message){ System.out.println(message); }

    /**
     * Only listed names count here, unlike Bukkit, which also weighs operator status and
     * permission defaults.
     */
    public boolean hasPermission(String name){ return permissions.contains(name); }
}
