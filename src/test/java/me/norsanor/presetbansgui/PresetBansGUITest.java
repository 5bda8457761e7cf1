/*
 * Drives the whole plugin through Server.main: each test feeds console lines on standard input,
 * captures standard output and asserts on the printed text. The run helper always joins admin with
 * all.presetbansgui and mod with mod.presetbansgui first, so tests differ only in the lines after
 * that. Each run makes a new Server.running, but the temporary folder lasts for the whole test, so
 * a config saved by one run is the one the next run reads.
 */
package me.norsanor.presetbansgui;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PresetBansGUITest {

    /**
     * Serves as the plugins directory; the plugin's data folder, named in plugin.yml, is made
     * under it.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    // Runs the stand-in server with admin and mod joined, then these lines; returns what it printed.
    String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // No stop line is sent: the console loop ends when input runs out, and onDisable still
        // runs.
        System.setIn(new ByteArrayInputStream(("join admin all.presetbansgui\njoin mod mod.presetbansgui\n" + String.join("\n", lines)).getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void startWritesTheConfigAndKeepsAnEditedOne() throws Exception {
        assertTrue(run().matches("(?s).*has STARTED.*has STOPPED.*"));
        Path config = plugins.getRoot().toPath().resolve("PresetBansGUI/config.yml");
        // Edits the saved file between runs; the second run must read these edits, and the last
        // assertion checks that the edited file was kept.
        Files.writeString(config, Files.readString(config).replace("&eSpam", "&eAds").replace("ranks: [mod]", ""));
        String out = run("admin /bangui mod", "mod /bangui admin");
        assertTrue(out.contains("[admin opened] \u00a7aChoose a Reason: [PAPER \u00a7eAds"));
        assertTrue(out.contains("[mod opened] \u00a7aChoose a Reason: [BOOK"));
        assertTrue(Files.readString(config).contains("&eAds"));
    }

    @Test
    public void banguiShowsThePresetsThatThePermissionsAllow() throws Exception {
        String out = run("admin /bangui mod", "mod /bangui admin", "mod /bangui", "mod /bangui ghost");
        assertTrue(out.contains("[admin opened] \u00a7aChoose a Reason: [PAPER \u00a7eSpam [Spamming chat], DIAMOND_SWORD"));
        assertTrue(out.contains("[mod opened] \u00a7aChoose a Reason: [DIAMOND_SWORD \u00a7cHacking [Use of hacked clients], BOOK \u00a76Swearing [Swearing in chat], null"));
        // With no argument, onCommand returns false, so the usage from plugin.yml is sent; ghost
        // never joined, so getPlayer gives null.
        assertTrue(out.contains("/bangui\n[to mod] /bangui <player>\nmod issued server command: /bangui ghost\n[to mod] ghost is not online.\n###"));
    }

    @Test
    public void aClickRunsTheTempbanOfThePresetAtThatSlot() throws Exception {
        String out = run("admin /bangui mod", "mod /bangui admin", "admin click 0", "mod click 0", "mod /bangui admin", "mod click 1");
        assertTrue(out.contains("/tempban mod 1d Spamming chat\n[admin closed]"));
        assertTrue(out.contains("/tempban -s admin 30d Use of hacked clients\n[mod closed]"));
        assertTrue(out.contains("/tempban admin 7d Swearing in chat\n[mod closed]"));
    }

    @Test
    public void emptySlotsRunNothingAndDragsAreCancelled() throws Exception {
        String out = run("mod /bangui admin", "admin /bangui mod", "mod click 2", "mod drag");
        assertTrue(out.matches("(?s).*]\nInventoryClickEvent cancelled: false\nInventoryDragEvent cancelled: true\n#.*"));
    }
}
