package me.landalio.mango.fix.commands.subcommands;

import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.commands.FactionSubCommand;
import org.zencode.mango.config.ConfigFile;
import org.zencode.mango.config.LanguageFile;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.claims.ClaimManager;

/**
 * Faction subcommand registered under the name "overclaim".
 */
public class OverclaimSubcommand extends FactionSubCommand {

    /**
     * These fields are read when the object is built, so Mango must be set up before this
     * subcommand is constructed.
     */
    private LanguageFile lf = Mango.getInstance().getLanguageFile();
    private ConfigFile cf = Mango.getInstance().getConfigFile();
    private FactionManager fm = Mango.getInstance().getFactionManager();
    private ClaimManager cm = Mango.getInstance().getClaimManager();

    public OverclaimSubcommand() {
        super("overclaim");
    }

    @Override
    public void execute(Player player, String[] args) {
    }
}
