package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A random provider that delegates to a [ThreadLocalRandom]
 */
public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        // The returned instance belongs to the calling thread. Do not share it with other threads.
        return ThreadLocalRandom.current();
    }
}
