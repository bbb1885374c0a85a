// Stand-in for the Kotlin platform random base: a random number source backed by a java.util.Random
// that the subclass supplies (c()).
package B4;

import java.util.Random;

public abstract class a_2 {
    public abstract Random c();
}
