/*
 * Turns a click in the preset-reason menu into a tempban command, which runs as the clicking staff
 * member. A click counts only when two things hold: the view title is the green "Choose a
 * Reason:", and the clicked inventory is the one held by that player's handler in
 * PresetBansGUI.gui. The slot is then mapped to a preset key by rebuilding the list of presets
 * that player may see. Drags into any registered menu are cancelled.
 */
package me.norsanor.presetbansgui.listeners;

import java.util.ArrayList;
import java.util.List;

import me.norsanor.presetbansgui.PresetBansGUI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

public class BanMenuListener implements Listener {

    PresetBansGUI plugin;

    public BanMenuListener(PresetBansGUI plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onMenuClick(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        if (e.getView().getTitle().equals(null)) {
            return;
        }

        // Clicks on empty or air slots return before the cancel below, so they are left alone.
        if (e.getCurrentItem() == null) {
            return;
        } else if (e.getCurrentItem().getType().equals(Material.AIR)) {
            return;
        }

        if (e.getClickedInventory() == null) return;

        // The handler builds its title from "&a", which translates to this same green code, so its
        // menu matches here. Cancelling first keeps items in place even when the checks below
        // stop.
        if (e.getView().getTitle().equalsIgnoreCase(ChatColor.GREEN + "Choose a Reason:")) {
            e.setCancelled(true);

            if (PresetBansGUI.gui.get(p) == null || !e.getClickedInventory().equals(PresetBansGUI.gui.get(p).getChooseReasonGUI())) {
                return;
            }

            ConfigurationSection presets = plugin.getConfig().getConfigurationSection("presets");

            ArrayList<Material> materials = new ArrayList<>();

            // Material.valueOf throws for a name that is not a Material constant, so every
            // preset's item must be valid, even for presets this player cannot see.
            for (String key : presets.getKeys(false)) {
                materials.add(Material.valueOf(plugin.getConfig().getString("presets." + key + ".item")));
            }

            for (int i = 0; i < materials.size(); i++) {


                if (e.getCurrentItem().getType().equals(materials.get(i))) {
                    // the clicked slot index picks the preset key among the presets shown to the player
                    final int slot = e.getSlot();

                    // addItem fills the menu from slot 0 in key order, and visiblePresets applies
                    // the same permission rules. So slot 2 maps to the third key shown, provided
                    // the config is unchanged since the menu opened.
                    List<String> visible = visiblePresets(p);
                    if (slot < 0 || slot >= visible.size()) {
                        return;
                    }

                    String key = visible.get(slot);

                    // When silent is true the command is "tempban -s <target> <expiredate>
                    // <reason>"; otherwise the -s is left out.
                    if (plugin.getConfig().getBoolean("presets." + key + ".silent")) {
                        p.performCommand("tempban -s " + PresetBansGUI.gui.get(p).getTarget().getName() + " " + plugin.getConfig().getString("presets." + key + ".expiredate") + " " + plugin.getConfig().getString("presets." + key + ".reason"));
                        p.closeInventory();
                    } else {
                        p.performCommand("tempban " + PresetBansGUI.gui.get(p).getTarget().getName() + " " + plugin.getConfig().getString("presets." + key + ".expiredate") + " " + plugin.getConfig().getString("presets." + key + ".reason"));
                        p.closeInventory();
                    }
                    break;

                }


            }

        }

    }

    /**
     * Holders of all.presetbansgui get every key in config order. Others get each key whose ranks
     * list holds some rank r with permission r.presetbansgui. Keys without a ranks list are
     * skipped.
     */
    private List<String> visiblePresets(Player player) {
        List<String> keys = new ArrayList<>();
        ConfigurationSection presets = plugin.getConfig().getConfigurationSection("presets");
        boolean all = player.hasPermission("all.presetbansgui");
        for (String key : presets.getKeys(false)) {
            if (all) {
                keys.add(key);
                continue;
            }
            List<?> ranks = plugin.getConfig().getList("presets." + key + ".ranks");
            if (ranks == null) continue;
            for (Object rank : ranks) {
                if (player.hasPermission(rank + ".presetbansgui")) {
                    keys.add(key);
                    break;
                }
            }
        }
        return keys;
    }

    @EventHandler
    public void onItemDrag(InventoryDragEvent e){
        // Matches against every staff member's handler, not only the dragging player's.
        if (PresetBansGUI.gui.values().stream().anyMatch(gui -> e.getInventory().equals(gui.getChooseReasonGUI()))){
            e.setCancelled(true);
        }
    }


}
