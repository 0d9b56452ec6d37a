// Stand-in for a WorldGuard region: a box between two corners and the flags it denies.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.*;
import org.bukkit.Location;

public class ProtectedRegion {
	final Location min, max;
	public final List<StateFlag> denied;

	public ProtectedRegion(Location min, Location max, StateFlag... denied) { this.min = min; this.max = max; this.denied = Arrays.asList(denied); }

	public boolean contains(Location at) {
		return min.x <= at.x && at.x <= max.x && min.y <= at.y && at.y <= max.y && min.z <= at.z && at.z <= max.z;
	}
}
