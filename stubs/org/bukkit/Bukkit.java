// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {

    /**
     * Exact, case-sensitive lookup; Bukkit ignores case and accepts name prefixes.
     */
    public static Player getPlayer(String name) {
        return Server.running.players.get(name);
    }

    public static Inventory createInventory(Player owner, int size, String title) {
        return new Inventory(size, title);
    }
}
