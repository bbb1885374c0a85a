// Stand-in for the fragment library's activity-result registration: registers with the host's
// registry once the fragment is attached, and keeps the registration in the given reference.
package fragments;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.ContextCallback;

public final class FragmentLauncher {
    public final ContextCallback registryProvider;
    public final AtomicReference reference;
    public Object registry;

    /**
     * The fragment, contract and callback are ignored, so no result ever reaches a callback.
     */
    public FragmentLauncher(PreferenceFragmentBase fragment, ContextCallback registryProvider, AtomicReference reference, Object contract, Object callback) {
        this.registryProvider = registryProvider;
        this.reference = reference;
    }

    public void launch() {
        registry = registryProvider.get();
        reference.set(this);
    }
}
