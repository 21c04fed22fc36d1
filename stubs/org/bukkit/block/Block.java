// Stand-in for the Bukkit API.
package org.bukkit.block;

import lombok.Data;

@Data
public class Block {

	private final int x;
	private final int y;
	private final int z;

}
