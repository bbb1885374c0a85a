// Stand-in for the composable resource cache: entries held weakly by key.
package cache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ResourceCache {
    public final HashMap<Object, WeakReference<CachedResource>> entries = new HashMap<>();
}
