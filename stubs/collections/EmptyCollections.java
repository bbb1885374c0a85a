package collections;

import java.util.Collections;
import java.util.List;

// Stand-in for the Kotlin empty list.
public final class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
}
