// Stand-in: no registry here serves the Bukkit API.
package org.bukkit.inventory;

public class Inventory {

    public final ItemStack[] items;
    public final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    // What does not fit is left out.
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < this.items.length; i++) {
                if (this.items[i] == null) {
                    this.items[i] = item;
                    break;
                }
            }
        }
    }
}
