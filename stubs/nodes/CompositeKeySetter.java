// Stand-in for the setter of a node's composite key hash.
package nodes;

public interface CompositeKeySetter {
    void set(Object node, int hash);
}
