// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    public Inventory open;
    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /**
     * Plain list membership: no operator status or permission defaults, which Bukkit would apply.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    // Commands that plugin.yml does not declare are only printed.
    public boolean performCommand(String command) {
        System.out.println(name + " issued server command: /" + command);
        String[] words = command.split(" +");
        Command declared = Server.running.commands.get(words[0]);
        if (declared != null && !declared.executor.onCommand(this, declared, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sendMessage(declared.usage);
        }
        return declared != null;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println("[" + name + " opened] " + inventory.title + " " + Arrays.toString(inventory.items));
    }

    public void closeInventory() {
        // No close event is fired here, unlike Bukkit.
        System.out.println("[" + name + " closed] " + open.title);
        open = null;
    }
}
