// Stand-in for the composable resource cache's entry: a value and the configuration changes that
// make it stale.
package cache;

public final class CachedResource {
    public final Object value;
    public final int configChanges;

    public CachedResource(Object value, int configChanges) {
        this.value = value;
        this.configChanges = configChanges;
    }
}
