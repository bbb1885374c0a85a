// Stand-in for the items a selection bar selects from.
package search;

import java.util.ArrayList;
import java.util.Collection;

public final class Suggestions extends ArrayList {
    public Suggestions(Collection items) {
        super(items);
    }
}
