package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A random provider that delegates to a [ThreadLocalRandom]
 */
public final class ThreadLocalRandomProvider extends B4.a_2 {
    @Override
    public final Random c() {
        // The returned instance belongs to the calling thread. Do not share it with other threads.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
