/*
 * Converts '&' color codes in message text into chat color codes.
 */
package me.fenretro.headshot.Utils;

import org.bukkit.ChatColor;

public class ColorTranslate {

    public static String cc(String msg) {
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
