// Stand-in for the factory of layout nodes.
package nodes;

public interface NodeFactory {
    Object create();
}
