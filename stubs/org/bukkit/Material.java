// Stand-in: no registry serves the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, PAPER, DIAMOND_SWORD, BOOK
}
