/*
 * Checks three things before any menu exists: the sender is a player, a name argument was given,
 * and that name resolves to an online player. Each failed check answers with a message or the
 * usage. On success a new BanGUIHandler built from the plugin, the sender and the target is put
 * into the static PresetBansGUI.gui under the sender.
 */
package me.norsanor.presetbansgui.commands;

import me.norsanor.presetbansgui.PresetBansGUI;
import me.norsanor.presetbansgui.utils.BanGUIHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the reason menu for /bangui <player>, as the handler that the listener reads.
 */
public class BanCommand implements CommandExecutor {

    PresetBansGUI plugin;

    public BanCommand(PresetBansGUI plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command.");
            return true;
        }

        // false makes the server send the usage from plugin.yml.
        if (args.length == 0) {
            return false;
        }

        // Only args[0] is read, so any words after the name are ignored.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(args[0] + " is not online.");
            return true;
        }

        PresetBansGUI.gui.put((Player) sender, new BanGUIHandler(plugin, (Player) sender, target));
        return true;
    }
}
