// Stand-in for the Kotlin runtime's function base class: keeps the arity.
package core;

public abstract class BaseFunction extends runtime.Lambda {
    public BaseFunction(int arity) {
        super(arity);
    }
}
