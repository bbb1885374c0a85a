// Stand-in for the composable runtime's composableLambda: the lambda kept in a slot of its key.
package composition;

public final class ComposableLambdas {
    public static X.c_2 composableLambda(P.l_2 composer, int key, Object block) {
        return c5.r_2.d(composer, key, block);
    }
}
