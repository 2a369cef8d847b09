package me.cedric.permswitch;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.model.data.DataMutateResult;
import net.luckperms.api.model.user.User;
import net.luckperms.api.node.Node;
import net.luckperms.api.node.NodeEqualityPredicate;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public final class PermSwitch extends JavaPlugin implements CommandExecutor {

    @Override
    public void onEnable() {
        // write the default config if none exists
        this.saveDefaultConfig();

        // check if luckperms is installed and disable this plugin if not found
        if (!Bukkit.getPluginManager().isPluginEnabled("LuckPerms")) {
            System.out.println("LuckPerms not found. Disabling PermSwitch plugin");
            Bukkit.getPluginManager().disablePlugin(this);
            // Returning skips registering the executor for a disabled plugin.
            return;
        }

        getCommand("switchperms").setExecutor(this::onCommand);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // make sure sender is a player
        if (!(sender instanceof Player)) return true;
        Player p = (Player) sender;
        if (!p.isOnline()) return true;

        // make sure player has permission
        if (!p.hasPermission("switchperms.use")) return true;

        // get the admin perm group name from the config
        final String admin = getConfig().getString("staffmode-admin-group");

        // setup luckperms
        RegisteredServiceProvider<LuckPerms> provider = Bukkit.getServicesManager().getRegistration(LuckPerms.class);
        // The provider is registered because onEnable disables this plugin when LuckPerms is not
        // enabled.
        LuckPerms api = provider.getProvider();

        // LuckPerms only holds loaded users here, which the online check above ensures for the
        // sender.
        User user = api.getUserManager().getUser(p.getUniqueId());

        // if player already has the admin group node
        if (user.data().contains(Node.builder("group." + admin).build(), NodeEqualityPredicate.EXACT).asBoolean()) {
            // try to remove perms
            DataMutateResult result = user.data().remove(Node.builder("group." + admin).build());
            // Changes stay in memory until saveUser persists them; a failed mutation
            // ends silently.
            if (result.wasSuccessful()) {
                p.sendMessage("Removed admin permissions.");
                api.getUserManager().saveUser(user);
                return true;
            }
        } else {
            // try to add perms
            DataMutateResult result = user.data().add(Node.builder("group." + admin).build());
            if (result.wasSuccessful()) {
                api.getUserManager().saveUser(user);
                p.sendMessage("Added admin permissions.");
                return true;
            }
        }

        // Returning true always stops Bukkit from printing the usage message.
        return true;
    }
}
