package me.BranoTor.Icarus;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.*;

public class MainIcarusTest{

    static MainIcarus plugin = new MainIcarus();
    List<String> messages = new ArrayList<>();
    Player player = new Player(){
        public void sendMessage(String message){ messages.add(message); }
    };

    static{
        // Pointing the file at target before onEnable makes the plugin load and save its config
        // there.
        plugin.configFile = new File("target/config.yml");
        plugin.onEnable();
    }

    @Before
    public void reset(){
        plugin.getConfig().set("max-height", 256);
        player.permissions.add("icarus.admin");
        player.gliding = true;
    }

    int fly(double y, long time) throws Exception{
        player.location = new Location(y);
        player.world = new World(time);
        // Zeroed first so the result shows only what this event set.
        player.fireTicks = 0;
        Bukkit.getServer().getPluginManager().callEvent(new PlayerMoveEvent(player));
        return player.fireTicks;
    }

    String icarus(String... args){
        plugin.onCommand(player, new Command("icarus"), "icarus", args);
        // Throws if the command sent no message.
        return messages.remove(messages.size() - 1);
    }

    @Test
    public void enablingWritesTheDefaults() throws Exception{
        assertTrue(Files.readString(plugin.configFile.toPath()).matches("(?s)plugin.*max-height.*day-only.*fire-time.*send-message.*message.*"));
    }

    @Test
    public void burnsGlidingAboveTheHeight() throws Exception{
        // At time 12500 a height of 257 burns for 60 ticks; exactly 256, time 12501 or not gliding
        // give none.
        assertEquals(60, fly(257, 12500));
        assertEquals(0, fly(256, 0));
        assertEquals(0, fly(300, 12501));
        player.gliding = false;
        assertEquals(0, fly(300, 0));
    }

    @Test
    public void warnsOncePerClimb() throws Exception{
        fly(300, 0);
        fly(300, 0);
        fly(100, 0);
        // Two high moves and a low one give a single warning; climbing again warns anew.
        assertEquals(List.of("§cThe sun burns you!"), messages);
        fly(300, 0);
        assertEquals(2, messages.size());
    }

    @Test
    public void commandNeedsAdmin() throws Exception{
        player.permissions.clear();
        assertTrue(icarus("no").endsWith("§eicarus.admin"));
        // The refused command left burning on.
        assertEquals(60, fly(300, 0));
    }

    @Test
    public void commandSwitchesThePlugin() throws Exception{
        assertEquals("§cIcarus disabled", icarus());
        assertTrue(Files.readString(plugin.configFile.toPath()).contains("plugin: disabled"));
        assertEquals("§aIcarus enabled", icarus());
        for(String word : "no yes false true disabled enabled".split(" ")){
            icarus(word);
            // no, false and disabled turn burning off; yes, true and enabled turn it back on.
            assertEquals(word.matches("no|false|disabled") ? 0 : 60, fly(300, 0));
        }
        assertEquals("§eIcarus enabled", icarus("yes"));
    }

    @Test
    public void commandSetsTheHeight(){
        assertEquals("§aPlayer max height set to 150.5", icarus("150.5"));
        assertEquals("§cFormat: /icarus <enabled;disabled;[number];", icarus("high"));
        assertEquals(150.5, plugin.getConfig().getDouble("max-height"), 0);
    }
}
