// Stand-in: no registry here serves the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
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
        Map<String, Map<String, String>> declared = (Map) yml.get("commands");
        declared.forEach((name, command) -> running.commands.put(name, new Command(command.get("usage"))));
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
            players.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
            System.out.println(words[1] + " joined the game");
        } else if (player != null && words.length > 1 && words[1].startsWith("/")) {
            player.performCommand(line.substring(line.indexOf('/') + 1));
        } else {
            System.out.println("Unknown console line: " + line);
        }
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
}
