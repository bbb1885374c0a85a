// Stand-in for a disposable effect's result: what runs when the effect leaves (here nothing).
package G;

public class q_2 {
    public void dispose() {
    }
}
