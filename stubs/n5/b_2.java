// Stand-in for the system-bar colour transform (a packed colour in, a packed colour out).
package n5;

public interface b_2 {
    long a(long color);
}
