// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public Set<String> permissions = new HashSet<>();
    private final UUID uuid = UUID.randomUUID();

    public boolean isOnline() {
        return true;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    /**
     * Only this set counts; Bukkit also applies operator status and permission defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
