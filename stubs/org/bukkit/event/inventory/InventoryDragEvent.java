// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryDragEvent {

    public boolean cancelled;
    private final Inventory inventory;

    /**
     * Bukkit builds this event from an InventoryView, not an Inventory.
     */
    public InventoryDragEvent(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
