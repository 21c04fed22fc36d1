// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import lombok.Data;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Unlike Bukkit's, extends no Event class.
 */
@Data
public class BlockBreakEvent implements Cancellable {

	private final Block block;
	private final Player player;
	private boolean cancelled;

}
