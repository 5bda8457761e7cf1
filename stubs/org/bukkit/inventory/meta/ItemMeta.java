// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

    private String name;
    private List<String> lore;

    public void setDisplayName(String name) {
        this.name = name;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }

    /**
     * Bukkit's ItemMeta is an interface; this string form is the stub's own.
     */
    @Override
    public String toString() {
        return name + " " + lore;
    }
}
