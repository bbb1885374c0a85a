// Stand-in for the platform's haptic feedback: the device is not driven here, each feedback is
// counted.
package n0;

public final class b_2 implements a_2 {
    public int performed;

    public void a(int type) {
        performed++;
    }
}
