// Stand-in for the Kotlin lambda base class.
package y4;

public abstract class j_2 extends runtime.Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
