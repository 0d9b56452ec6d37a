// Stand-in for WorldGuard's regions at one point.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;

public class ApplicableRegionSet extends ArrayList<ProtectedRegion> {
	/**
	 * Any deny wins; WorldGuard weighs priority.
	 */
	public boolean allows(StateFlag flag) { return stream().noneMatch(region -> region.denied.contains(flag)); }
}
