// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{

    public File configFile;
    FileConfiguration config;

    public void onEnable(){}

    public void onDisable(){}

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){ return false; }

    public FileConfiguration getConfig(){
        if(config == null){
            config = new FileConfiguration();
            // Unlike Bukkit, defaults are merged into the values, not kept as separate defaults.
            config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
            try{
                config.putAll(new Yaml().load(Files.readString(configFile.toPath())));
            }catch(IOException e){
                // no saved file yet: the defaults stand
            }
        }
        return config;
    }

    public void saveConfig(){
        try{
            configFile.getParentFile().mkdirs();
            Files.writeString(configFile.toPath(), new Yaml().dumpAsMap(getConfig()));
        }catch(IOException e){
            // Bukkit logs this failure instead of throwing.
            throw new RuntimeException(e);
        }
    }
}
