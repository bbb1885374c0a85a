// Stand-in for the platform's releasable resource: a() releases it.
package app.messages.menu;

public class r0_2 implements P0_2 {
    public boolean released;

    public void a() {
        released = true;
    }
}
