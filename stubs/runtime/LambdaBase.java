// Stand-in for the Kotlin lambda base class, under a third name.
package runtime;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
