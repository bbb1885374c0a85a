// Stand-in for padding values of the same size on every side.
package B;

public final class P_2 implements O_2 {
    public final float all;

    public P_2(float all) {
        this.all = all;
    }

    @Override
    public float a() {
        return all;
    }
}
