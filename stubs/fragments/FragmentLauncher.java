// Stand-in for the fragment library's activity-result registration: registers with the host's
// registry once the fragment is attached, and keeps the registration in the given reference.
package fragments;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.ContextCallback;

public final class FragmentLauncher {
    public final PreferenceFragmentBase fragment;
    public final ContextCallback registryProvider;
    public final AtomicReference reference;
    public final Object contract;
    public final Object callback;
    public Object registry;

    public FragmentLauncher(PreferenceFragmentBase fragment, ContextCallback registryProvider, AtomicReference reference, Object contract, Object callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch() {
        registry = registryProvider.get();
        reference.set(this);
    }
}
