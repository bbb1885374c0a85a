// Stand-in for the empty set, under its readable name.
package collections;

import java.util.Set;

public final class Defaults {
    public static final Set EMPTY = o4.s_2.m;
}
