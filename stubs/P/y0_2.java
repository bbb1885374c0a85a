// Stand-in for the composable runtime's restart scope: holds the lambda that would run its body again.
package P;

import kotlin.jvm.functions.Function2;

public class y0_2 {
    public Function2<Object, Object, Object> d;
}
