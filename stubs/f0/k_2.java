// Stand-in for a releasable resource of the screen's parameters: a() releases it.
package f0;

public class k_2 {
    public boolean released;

    public void a() {
        released = true;
    }
}
