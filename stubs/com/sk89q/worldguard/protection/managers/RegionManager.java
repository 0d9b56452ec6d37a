// Stand-in for WorldGuard's regions of one world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;
import org.bukkit.Location;

public class RegionManager extends ArrayList<ProtectedRegion> {
	public ApplicableRegionSet getApplicableRegions(Location at) {
		ApplicableRegionSet set = new ApplicableRegionSet();
		for (ProtectedRegion region : this) if (region.contains(at)) set.add(region);
		return set;
	}
}
