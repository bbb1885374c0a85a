// Stand-in for the fragment library's Fragment, as far as the settings screens use it: a host
// activity, the lifecycle state, listeners run on attach, and the super-call check.
package fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class PreferenceFragmentBase {
    public static final int INITIALIZING = -1;
    public static final int ATTACHED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 5;
    public static final int RESUMED = 7;

    public int state = INITIALIZING;
    /** Set by every lifecycle method of this class; the host checks it after each call. */
    public boolean superCalled;
    public final ArrayList<FragmentLauncher> preAttachListeners = new ArrayList<>();
    public Activity host;

    /** Called by the host: attaches, runs the waiting listeners, then creates the fragment. */
    public final void attach(Activity activity, Bundle savedInstanceState) {
        // Unlike the library's Fragment, no onAttach callback runs between the waiting listeners
        // and onCreate, and creation follows at once.
        host = activity;
        state = ATTACHED;
        for (FragmentLauncher listener : preAttachListeners) {
            listener.launch();
        }
        preAttachListeners.clear();
        superCalled = false;
        onCreate(savedInstanceState);
        checkSuperCalled("onCreate");
        state = CREATED;
    }

    public final void performResume() {
        superCalled = false;
        onResume();
        checkSuperCalled("onResume");
        state = RESUMED;
    }

    public final void performPause() {
        superCalled = false;
        onPause();
        checkSuperCalled("onPause");
        state = STARTED;
    }

    private void checkSuperCalled(String method) {
        if (!superCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + method + "()");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        superCalled = true;
    }

    public void onResume() {
        superCalled = true;
    }

    public void onPause() {
        superCalled = true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** Added to a host and resumed. */
    public final boolean isActive() {
        return host != null && state == RESUMED;
    }

    public final Object getHost() {
        return host;
    }

    public final Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }
}
