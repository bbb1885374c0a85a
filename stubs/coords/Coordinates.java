// Stand-in for the layout library's coordinates of a placed node.
package coords;

public interface Coordinates {
}
