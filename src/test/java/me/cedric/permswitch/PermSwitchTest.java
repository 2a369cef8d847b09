/*
 * Runs PermSwitch against the stub server, whose static plugin map is cleared and refilled before
 * each test so state from one test never carries into the next.
 */
package me.cedric.permswitch;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class PermSwitchTest {
    private final PermSwitch plugin = new PermSwitch();

    @Before
    public void startServer() {
        Bukkit.plugins.clear();
        Bukkit.plugins.put("PermSwitch", plugin);
    }

    @Test
    public void ignoresSendersWithoutPermission() {
        // A null value still counts as present, because the stub's isPluginEnabled only checks the
        // key.
        Bukkit.plugins.put("LuckPerms", null);
        plugin.onEnable();
        var command = plugin.getCommand("switchperms");
        Player player = new Player();
        command.executor.onCommand(player, command, "switchperms", new String[0]);
        command.executor.onCommand(new CommandSender() {}, command, "switchperms", new String[0]);
        assertTrue(player.permissions.isEmpty());
    }

    @Test
    public void disablesItselfWithoutLuckPerms() {
        plugin.onEnable();
        // The stub disables a plugin by removing it from the map.
        assertFalse(Bukkit.plugins.containsKey("PermSwitch"));
        assertNull(plugin.getCommand("switchperms").executor);
    }
}
