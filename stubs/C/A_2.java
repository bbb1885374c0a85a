// Stand-in for a lazy list's layout info: k is the size of its viewport.
package C;

public final class A_2 {
    public final u0.L k;

    public A_2(u0.L viewport) {
        this.k = viewport;
    }
}
