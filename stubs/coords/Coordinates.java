package coords;

// Stand-in for the layout library's coordinates of a placed node.
public interface Coordinates {
}
