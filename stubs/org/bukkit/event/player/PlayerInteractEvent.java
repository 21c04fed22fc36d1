// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import lombok.Data;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Carries no Action, unlike Bukkit's event.
 */
@Data
public class PlayerInteractEvent implements Cancellable {

	private final Player player;
	private final Block clickedBlock;
	private boolean cancelled;

}
