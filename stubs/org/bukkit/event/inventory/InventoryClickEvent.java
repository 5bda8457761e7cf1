// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    public boolean cancelled;
    private final Player who;
    private final Inventory menu;
    private final int slot;

    public InventoryClickEvent(Player who, Inventory menu, int slot) {
        this.who = who;
        this.menu = menu;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return who;
    }

    public InventoryView getView() {
        return new InventoryView(menu.title);
    }

    public Inventory getClickedInventory() {
        // Only the menu is modelled; Bukkit can also return the player's own inventory.
        return slot >= 0 && slot < menu.items.length ? menu : null;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return getClickedInventory() == null ? null : menu.items[slot];
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
