// Stand-in for the Kotlin string helper replace(old, new).
package text;

public final class StringSearch {
    private StringSearch() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
