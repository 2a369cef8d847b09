// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    // The stand-in reads the config.yml the plugin carries.
    public void saveDefaultConfig() {
    }

    public Config getConfig() {
        return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
    }

    /**
     * Creates any unknown command, where Bukkit returns null for names not in plugin.yml.
     */
    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, key -> new Command());
    }

    public static class Config extends HashMap<String, String> {
        public String getString(String path) {
            return get(path);
        }
    }
}
