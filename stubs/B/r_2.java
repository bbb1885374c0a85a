// Stand-in for the scope of a column's (or a drop-down menu's) content.
package B;

public class r_2 {
}
