/*
 * Lets a faction leader or officer take over the claim they are standing in, provided another
 * faction owns it and that faction is raidable. The claim's owner is reassigned to the sender's
 * faction. The subcommand is registered under the name "overclaim" through the FactionSubCommand
 * constructor. Each failed check sends a language message and returns before anything changes.
 */
package me.landalio.mango.fix.commands.subcommands;

import me.landalio.mango.fix.api.ConfigAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.zencode.mango.Mango;
import org.zencode.mango.commands.FactionSubCommand;
import org.zencode.mango.config.ConfigFile;
import org.zencode.mango.config.LanguageFile;
import org.zencode.mango.factions.FactionManager;
import org.zencode.mango.factions.claims.Claim;
import org.zencode.mango.factions.claims.ClaimManager;
import org.zencode.mango.factions.types.PlayerFaction;

public class OverclaimSubcommand extends FactionSubCommand {

    /**
     * These managers are fetched once when the subcommand is built, so Mango must already be
     * initialised at that point.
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
        PlayerFaction faction = fm.getFaction(player);

        if (faction == null) {
            player.sendMessage(colorize(lf.getString("FACTION_NOT_IN_PLAYERFACTION")));
            return;
        }

        if (!faction.isLeader(player.getUniqueId()) && !faction.getOfficers().contains(player.getUniqueId())) {
            player.sendMessage(colorize(lf.getString("FACTION_MUST_BE_LEADER_OR_OFFICER")));
            return;
        }

        // Wilderness and the faction's own land can't be taken.
        Claim claim = cm.getClaimAt(player.getLocation());

        // Ownership is compared by object identity, not by equals.
        if (claim == null || claim.getOwner() == faction) {
            player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.overclaim.notclaimed")));
            return;
        }

        if (!claim.getOwner().isRaidable()) {
            player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.overclaim.notraidable")));
            return;
        }

        // This is reached only for land owned by another, raidable faction; the claim found above
        // is updated in place.
        claim.setOwner(faction);
        player.sendMessage(colorize(ConfigAPI.getAPI().getLanguage().getString("subcommands.overclaim.overclaimed")));
    }

    private String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
