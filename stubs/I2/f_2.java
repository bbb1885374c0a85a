// Stand-in for the image loader's executors (b = on the calling thread).
package I2;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor b = Runnable::run;
}
