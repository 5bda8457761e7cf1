/*
 * Builds a 9-slot menu titled green "Choose a Reason:" for one staff member and opens it at once.
 * The menu holds one item per preset that member may use: its name comes from the preset's name,
 * and its single lore line from the reason, with & colour codes translated. The handler keeps the
 * staff member, the ban target and the menu, so the click listener can read the target and check
 * the clicked inventory.
 */
package me.norsanor.presetbansgui.utils;

import java.util.ArrayList;

import me.norsanor.presetbansgui.PresetBansGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BanGUIHandler {

    private PresetBansGUI plugin;
    private Inventory chooseReasonGUI;
    private Player player;
    /**
     * The player the chosen preset bans; the listener puts this player's name into the tempban
     * command.
     */
    private Player target;

    public BanGUIHandler(PresetBansGUI plugin, Player player, Player target) {

        this.plugin = plugin;
        this.player = player;
        this.target = target;

        // With nine slots, any presets past the ninth do not fit; addItem returns those leftovers,
        // and they are discarded here.
        chooseReasonGUI = Bukkit.createInventory(player, 9, ChatColor.translateAlternateColorCodes('&', "&aChoose a Reason:"));

        ConfigurationSection presets = plugin.getConfig().getConfigurationSection("presets");
        // all.presetbansgui shows every preset regardless of its ranks list.
        if (player.hasPermission("all.presetbansgui")) {
            for (String key : presets.getKeys(false)) {
                ItemStack item = new ItemStack(Material.valueOf(plugin.getConfig().getString("presets." + key + ".item")), 1);
                ItemMeta item_meta = item.getItemMeta();
                item_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("presets." + key + ".name")));
                ArrayList<String> lore = new ArrayList<>();
                lore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("presets." + key + ".reason")));
                item_meta.setLore(lore);
                item.setItemMeta(item_meta);
                chooseReasonGUI.addItem(item);
            }
        } else {
            // only show presets whose ranks list contains a rank the player has permission for
            for (String key : presets.getKeys(false)) {
                // A preset without a ranks list is hidden.
                for (int i = 0; plugin.getConfig().getList("presets." + key + ".ranks") != null && i < plugin.getConfig().getList("presets." + key + ".ranks").size(); i++) {
                    // A rank r grants the preset when the player has r.presetbansgui. For example,
                    // ranks [mod, admin] shows it to holders of mod.presetbansgui or
                    // admin.presetbansgui.
                    if (player.hasPermission(plugin.getConfig().getList("presets." + key + ".ranks").get(i) + ".presetbansgui")) {
                        if (plugin.getConfig().getList("presets." + key + ".ranks").contains(plugin.getConfig().getList("presets." + key + ".ranks").get(i))) {
                            ItemStack item = new ItemStack(Material.valueOf(plugin.getConfig().getString("presets." + key + ".item")), 1);
                            ItemMeta item_meta = item.getItemMeta();
                            item_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("presets." + key + ".name")));
                            ArrayList<String> lore = new ArrayList<>();
                            lore.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("presets." + key + ".reason")));
                            item_meta.setLore(lore);
                            item.setItemMeta(item_meta);
                            chooseReasonGUI.addItem(item);
                        }
                        // Stopping at the first matching rank adds the preset once even when
                        // several ranks match.
                        break;
                    }
                }
            }
        }

        // The menu opens inside the constructor, so creating a handler shows it immediately.
        player.openInventory(chooseReasonGUI);

    }

    public Inventory getChooseReasonGUI() {
        return chooseReasonGUI;
    }

    public Player getPlayer() {
        return player;
    }

    public Player getTarget() {
        return target;
    }


}
