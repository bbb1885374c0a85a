// Stand-in for the composable resource cache's entry: the configuration changes that make it stale.
package cache;

public final class CachedResource {
    public final int configChanges;

    public CachedResource(int configChanges) {
        this.configChanges = configChanges;
    }
}
