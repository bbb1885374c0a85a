// Stand-in for the scope of one item of a lazy list.
package C;

public class b_2 {
}
