// Stand-in: Mango's FactionSubCommand.
package org.zencode.mango.commands;

import org.bukkit.entity.Player;

public abstract class FactionSubCommand {
    private final String name;

    public FactionSubCommand(String name) { this.name = name; }
    public String getName() { return name; }
    public abstract void execute(Player player, String[] args);
}
