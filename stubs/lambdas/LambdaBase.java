// Stand-in for the Kotlin lambda base class, under its second name.
package lambdas;

public abstract class LambdaBase extends runtime.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
