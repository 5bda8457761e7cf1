// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class InventoryView {

    private final String title;

    public InventoryView(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
