/* Stand-in for the Kotlin string builder helper (renamed): appends the parts and returns the text. */
package paths;

public final class PathBuilder {
    private PathBuilder() {
    }

    public static String buildPath(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
