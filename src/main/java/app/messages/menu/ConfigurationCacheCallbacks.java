/*
 * Keeps a resource cache in step with the device configuration. On a change it merges the new
 * configuration into the stored one, evicts every entry whose weak referent is gone or whose
 * recorded change mask needs new resources for the changed bits, then copies the new configuration
 * in. Low memory and any trim level clear all entries.
 */
package app.messages.menu;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import cache.CachedResource;
import cache.ResourceCache;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCacheCallbacks implements ComponentCallbacks2 {
	public final Configuration configuration;
	public final ResourceCache resourceCache;
	
	public ConfigurationCacheCallbacks(Configuration configuration, ResourceCache resourceCache) {
		this.configuration = configuration;
		this.resourceCache = resourceCache;
	}
	
	// Drops cached entries that are gone or affected by the configuration change.
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		Configuration cachedConfig = this.configuration;
		// updateFrom yields the bitmask of fields that differ, so it must run before setTo, after
		// which nothing would differ.
		int configChanges = cachedConfig.updateFrom(configuration);
		ResourceCache cache = this.resourceCache;
		Iterator it = cache.entries.entrySet().iterator();
		while (it.hasNext()) {
			CachedResource cachedResource = (CachedResource) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
			if (cachedResource != null && !Configuration.needNewResources(configChanges, cachedResource.configChanges)) {
			} else {
				it.remove();
			}
		}
		cachedConfig.setTo(configuration);
	}
	
	@Override
	public void onLowMemory() {
		this.resourceCache.entries.clear();
	}
	
	@Override
	public void onTrimMemory(int val) {
		this.resourceCache.entries.clear();
	}
}
