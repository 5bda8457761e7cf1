// Stand-in: no registry here serves the Bukkit API.
package org.bukkit.event;

public interface Listener {
}
