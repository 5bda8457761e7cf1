// Stand-in: no registry serves the Bukkit API.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
