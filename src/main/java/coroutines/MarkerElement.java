/*
 * Element type singled out during context merging and found through the AppHelpers key.
 */
package coroutines;

public interface MarkerElement extends Element {
    int flag = 0;
}
