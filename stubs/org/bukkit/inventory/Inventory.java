// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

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
            int free = Arrays.asList(this.items).indexOf(null);
            if (free >= 0) {
                this.items[free] = item;
            }
        }
    }
}
