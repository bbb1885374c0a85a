package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for the Kotlin charset constants.
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
