// Stand-in for the Bukkit server; it has no LuckPerms.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import me.cedric.permswitch.PermSwitch;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final Map<String, JavaPlugin> plugins = new HashMap<>();
    private static final Bukkit server = new Bukkit();

    public static void main(String[] args) {
        JavaPlugin plugin = new PermSwitch();
        plugins.put("PermSwitch", plugin);
        plugin.onEnable();
    }

    public static Bukkit getPluginManager() {
        return server;
    }

    public static Bukkit getServicesManager() {
        return server;
    }

    public boolean isPluginEnabled(String name) {
        return plugins.containsKey(name);
    }

    /**
     * Unlike Bukkit, which calls onDisable and keeps the plugin loaded, this just drops it from
     * the map.
     */
    public void disablePlugin(JavaPlugin plugin) {
        plugins.values().remove(plugin);
    }

    // No plugin here registers a service.
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return null;
    }
}
