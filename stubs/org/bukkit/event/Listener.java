// Stand-in: no registry serves the Bukkit API.
package org.bukkit.event;

public interface Listener {
}
