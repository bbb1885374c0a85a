// Stand-in for the Kotlin runtime's lambda base class: keeps the function's arity.
package runtime;

public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
