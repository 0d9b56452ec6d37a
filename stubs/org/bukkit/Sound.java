// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound { BLOCK_NOTE_PLING, ENTITY_ARROW_HIT_PLAYER }
