// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Only GREEN exists, unlike Bukkit, which defines every chat color.
 */
public enum ChatColor {
    GREEN;

    @Override
    public String toString() {
        return "\u00a7a";
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] b = text.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(b[i + 1])) >= 0) {
                b[i] = '\u00a7';
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
}
