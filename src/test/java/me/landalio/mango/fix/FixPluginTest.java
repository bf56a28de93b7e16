/*
 * Drives the plugin end to end: each test feeds scripted lines to the server's main loop through
 * standard input and checks standard output. A line is join NAME [PERMISSION], move NAME X Z, or
 * NAME /COMMAND ARGS. After each line, every player's view of each player's team is printed as a
 * sees line.
 */
package me.landalio.mango.fix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FixPluginTest {

    @TempDir
    File plugins;

    private String run(String... lines) throws Exception {
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(new String[] {"stubs/factions.yml", plugins.getPath()});
        return out.toString(UTF_8);
    }

    private String told(String... lines) throws Exception {
        // Strips each section sign with its code character and every sees line, then joins the
        // messages with bars. For example, Alice <- §eFocusing §bZed becomes Alice <- Focusing
        // Zed|.
        return run(lines).replaceAll("§.|.* sees: .*\n", "").replace("\n", "|");
    }

    @Test
    void relationColorsWithPrefixesFromDataFolder() throws Exception {
        String out = run("join Alice", "join Bob", "join Dave op", "join Eve", "join Finn mango.staff"); // Finn has no faction.
        // Dave (op) and Finn (staff node) both show the gray [S] prefix to Alice.
        assertTrue(out.contains("Alice sees: §aAlice(friendly) §dBob(allies) §7[S]Dave(staff) §cEve(enemies) §7[S]Finn(staff)"));
        assertTrue(out.endsWith("Finn sees: §cAlice(enemies) §cBob(enemies) §cDave(enemies) §cEve(enemies) §aFinn(friendly)\n"));
        // config.yml was copied on first start, so an owner's edit shows on the next.
        Path config = Path.of(plugins + "/FixPlugin/config.yml");
        // Turns the friendly code &a into &2, so Alice's own entry becomes §2 on the next start.
        Files.writeString(config, Files.readString(config).replace("&a", "&2"));
        assertTrue(run("join Alice").endsWith("Alice sees: §2Alice(friendly)\n"));
    }

    @Test
    void focusWinsOverStaffAndUnfocusClearsIt() throws Exception {
        String out = run("join Alice", "join Zed op", "Alice /focus zed", "Alice /unfocus");
        assertTrue(out.contains("Alice <- §eFocusing §bZed\nAlice sees: §aAlice(friendly) §b§lZed(focused)"));
        assertTrue(out.contains("Alice <- §eUnfocused §bZed\nAlice sees: §aAlice(friendly) §7[S]Zed(staff)"));
    }

    @Test
    void focusAndUnfocusRefusals() throws Exception {
        // Finn has no faction, and Dave is refused both commands. A bare /focus gets the usage
        // text, Ghost is offline and Alice has nothing to unfocus. Finn's /unfocus prints nothing.
        assertEquals("Finn <- No faction.|Dave <- Not allowed.|Alice <- Use: /focus <player>|Alice <- Ghost is offline."
                + "|Alice <- No focus.|Dave <- Not allowed.|", told("join Alice", "join Dave", "join Finn",
                "Finn /focus Alice", "Dave /focus Finn", "Alice /focus", "Alice /focus Ghost", "Alice /unfocus", "Dave /unfocus", "Finn /unfocus"));
    }

    @Test
    void overclaimTakesRaidableLandOnly() throws Exception {
        // At 0,0 there is nothing to take, and at 35,15 the claim is not raidable. At 55,15 Alice
        // takes it, and her second try there finds nothing left.
        assertEquals("Alice <- Nothing to take here.|Alice <- Not raidable.|Dave <- Not allowed.|Finn <- No faction."
                + "|Alice <- Overclaimed.|Alice <- Nothing to take here.|", told("join Alice", "join Dave", "join Finn",
                "Alice /f overclaim", "move Alice 35 15", "Alice /f overclaim", "move Alice 55 15", "Dave /f overclaim",
                "Finn /f overclaim", "Alice /f overclaim", "Alice /f overclaim"));
    }
}
