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

    static final String MOD_PRESETS = "DIAMOND_SWORD \u00a7cHacking [Use of hacked clients], BOOK \u00a76Swearing [Swearing in chat], null";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    // Runs the stand-in server on these console lines and returns what it printed.
    String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out));
        try {
            Server.main(new String[] {plugins.getRoot().getPath()});
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void startWritesTheConfigAndKeepsAnEditedOne() throws Exception {
        assertTrue(run().matches("(?s).*has STARTED.*has STOPPED.*"));
        Path config = plugins.getRoot().toPath().resolve("PresetBansGUI/config.yml");
        Files.writeString(config, Files.readString(config).replace("&eSpam", "&eAds"));
        assertTrue(run("join a all.presetbansgui", "a /bangui a").contains("[a opened] \u00a7aChoose a Reason: [PAPER \u00a7eAds"));
        assertTrue(Files.readString(config).contains("&eAds"));
    }

    @Test
    public void banguiShowsThePresetsThatThePermissionsAllow() throws Exception {
        String out = run("join admin all.presetbansgui", "join mod mod.presetbansgui",
                "admin /bangui mod", "mod /bangui admin", "mod /bangui", "mod /bangui ghost");
        assertTrue(out.contains("[admin opened] \u00a7aChoose a Reason: [PAPER \u00a7eSpam [Spamming chat], " + MOD_PRESETS));
        assertTrue(out.contains("[mod opened] \u00a7aChoose a Reason: [" + MOD_PRESETS));
        assertTrue(out.contains("/bangui\n[to mod] /bangui <player>\nmod issued server command: /bangui ghost\n[to mod] ghost is not online.\n###"));
    }
}
