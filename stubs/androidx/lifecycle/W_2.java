// Stand-in for the lifecycle library's view-model factory: makes a model of the asked class.
package androidx.lifecycle;

public class W_2 {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    public <T> T create(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create an instance of " + modelClass, e);
        }
    }
}
