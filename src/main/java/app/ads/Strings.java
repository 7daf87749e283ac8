/*
 * Joins four strings into a StringBuilder presized to capacity, returning the builder so callers
 * can keep appending.
 */
package app.ads;

public final class Strings {

    public static StringBuilder concat(final int capacity, final String str1, final String str2, final String str3, final String str4) {
        return new StringBuilder(capacity)
                .append(str1)
                .append(str2)
                .append(str3)
                .append(str4);
    }
}
