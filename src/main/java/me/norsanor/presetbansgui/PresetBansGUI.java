package me.norsanor.presetbansgui;

import java.util.HashMap;
import java.util.Map;

import me.norsanor.presetbansgui.commands.BanCommand;
import me.norsanor.presetbansgui.listeners.BanMenuListener;
import me.norsanor.presetbansgui.utils.BanGUIHandler;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class PresetBansGUI extends JavaPlugin {

    /**
     * The listener reads each staff member's handler here. Without one, clicks in a "Choose a Reason:"
     * menu are cancelled but run no command.
     */
    public static Map<Player, BanGUIHandler> gui = new HashMap<>();

    @Override
    public void onEnable() {
        // plugin startup logic

        getConfig().options().copyDefaults();
        // Writes the bundled config.yml only when no config file exists yet, so edits to an
        // existing file are kept.
        saveDefaultConfig();

        // "bangui" must be declared in plugin.yml, or getCommand returns null here.
        getCommand("bangui").setExecutor(new BanCommand(this));

        getServer().getPluginManager().registerEvents(new BanMenuListener(this), this);

        System.out.println("###########################################");
        System.out.println("[PresetBansGUI] has STARTED.....");
        System.out.println("Developed by Alex Rivera");
        System.out.println("###########################################");
    }

    @Override
    public void onDisable() {
        // plugin shutdown logic

        System.out.println("###########################################");
        System.out.println("[PresetBansGUI] has STOPPED.....");
        System.out.println("###########################################");
    }


}
