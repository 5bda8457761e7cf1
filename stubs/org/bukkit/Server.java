// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public static Server running;
    public final Map<String, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public File dataFolder;
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        running = new Server();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        running.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> running.commands.put(name, new Command(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        for (String line; console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop"); ) {
            // A fault is printed, and the server goes on.
            try {
                running.console(line);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        plugin.onDisable();
    }

    private void console(String line) throws Exception {
        String[] words = line.split(" +");
        Player player = players.get(words[0]);
        if (words[0].equals("join") && words.length > 1) {
            players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (player != null && words.length > 1 && words[1].startsWith("/")) {
            player.performCommand(line.substring(line.indexOf('/') + 1));
        } else if (player != null && words[1].equals("click")) {
            call(new InventoryClickEvent(player, player.open, Integer.parseInt(words[2])));
        } else if (player != null && words[1].equals("drag")) {
            call(new InventoryDragEvent(player.open));
        } else {
            System.out.println("Unknown console line: " + line);
        }
    }

    // Hands the event to the listeners' handlers of its type.
    private void call(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Only public methods are scanned, whereas Bukkit also finds non-public handlers
                // declared in the listener class.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
        System.out.println(event.getClass().getSimpleName() + " cancelled: " + event.getClass().getField("cancelled").get(event));
    }

    /**
     * Returns the server itself, which registers listeners too; Bukkit returns a separate
     * PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored, and listeners run in the order added with no event priority,
     * unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
