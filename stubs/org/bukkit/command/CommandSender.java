// Stand-in: no registry here serves the Bukkit API.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
