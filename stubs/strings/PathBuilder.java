// Stand-in for the Kotlin string builder helper: appends the two parts and returns the text.
package strings;

public final class PathBuilder {
    public static String build(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
