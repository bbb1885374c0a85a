// Stand-in for padding values: a() is the bottom padding.
package B;

public interface O_2 {
    float a();
}
