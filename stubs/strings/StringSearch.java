// Stand-in for the Kotlin string helpers that the folder dialog uses.
package strings;

public final class StringSearch {
    // The string without the given trailing characters ("/a/b//" gives "/a/b").
    public static String getLastPart(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    public static boolean startsWithIgnoreCase(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
