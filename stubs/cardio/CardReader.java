// Stand-in for the vCard library's reader: BEGIN:VCARD..END:VCARD blocks, unfolded lines, property values.
package cardio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import cards.CardEntry;
import scribes.ScribeRegistry;

public final class CardReader {
    public static final class Options {
        public boolean caretDecoding = true;
    }

    public final Options options = new Options();
    public ScribeRegistry registry = new ScribeRegistry();
    public final List<String> warnings = new ArrayList<>();
    private final BufferedReader reader;
    private String pending;

    public CardReader(Reader reader) {
        this.reader = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
    }

    private String nextLine() throws IOException {
        String line = pending != null ? pending : reader.readLine();
        pending = null;
        if (line == null) {
            return null;
        }
        String next;
        while ((next = reader.readLine()) != null && (next.startsWith(" ") || next.startsWith("\t"))) {
            line += next.substring(1);
        }
        pending = next;
        return line;
    }

    // The next card, or null at the end of the input.
    public CardEntry readNext() throws IOException {
        warnings.clear();
        CardEntry card = null;
        String line;
        while ((line = nextLine()) != null) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                if (!line.trim().isEmpty()) {
                    warnings.add("Skipped line: " + line);
                }
                continue;
            }
            String name = line.substring(0, colon).split(";")[0].toUpperCase();
            int dot = name.indexOf('.');
            name = dot >= 0 ? name.substring(dot + 1) : name;
            String value = line.substring(colon + 1);
            if (name.equals("BEGIN") && value.equalsIgnoreCase("VCARD")) {
                card = new CardEntry();
            } else if (name.equals("END") && value.equalsIgnoreCase("VCARD") && card != null) {
                return card;
            } else if (card != null && registry.accepts(name)) {
                // Caret decoding is applied to whole property values here, but RFC 6868 decodes it
                // only in parameter values; backslash escapes stay in the value.
                card.add(name, options.caretDecoding ? value.replace("^'", "\"").replace("^n", "\n").replace("^^", "^") : value);
            }
        }
        return null;
    }

    public void close() throws IOException {
        reader.close();
    }
}
