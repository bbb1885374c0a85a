// Stand-in for the vCard library's parse request: the source and the reading options.
package cardparse;

import java.io.InputStream;

import scribes.ScribeRegistry;

public final class CardParseRequest {
    public final Object stream;
    public final Object reader;
    public final Object file;
    public boolean caretDecoding = true;
    public ScribeRegistry registry;
    public Object warnings;

    public CardParseRequest(InputStream stream) {
        this.stream = stream;
        this.reader = null;
        this.file = null;
    }
}
