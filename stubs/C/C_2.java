// Stand-in for the scope a lazy list's content fills.
package C;

public interface C_2 {
}
