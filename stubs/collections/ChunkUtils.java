// Stand-in for the Kotlin helper that splits a list into lists of at most 30 elements.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class ChunkUtils {
    public static List<List> chunked(List list) {
        List<List> chunks = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 30) {
            chunks.add(new ArrayList(list.subList(i, Math.min(list.size(), i + 30))));
        }
        return chunks;
    }
}
