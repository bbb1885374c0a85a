/*
 * Preference fragment that inflates screens from XML and keeps a stack of earlier screens, so
 * nested screens can be left one level at a time. onNavigateToScreen pushes the current screen
 * before showing the new one. goBack or the toolbar home item pops it back, and goBack finishes
 * the activity once the stack is empty. The constructor registers an activity-result launcher.
 * onResume and onPause add and remove this fragment as a shared-preferences change listener on the
 * current screen's manager.
 */
package app.backup;

import fragments.FragmentLauncher;
import result.BackgroundLaunchContract;
import app.messages.menu.MultiActionHandler;
import callbacks.ContextCallback;

import settings.PreferenceFragmentCompat;
import settings.PreferenceInflater;
import settings.PreferenceManagerImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.view.MenuItem;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PreferenceScreenFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Stack<PreferenceScreen> screenStack = new Stack<>();
    /**
     * Must run after super.onCreate, because it needs preferenceManager; otherwise it throws.
     * noCommit stays set for the whole inflation and is cleared only after the pending editor, if
     * there is one, has been applied.
     */
    public final void setPreferencesFromResource(int i) {
        PreferenceManagerImpl manager = this.preferenceManager;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        } else {
            Context context = this.requireContext();
            PreferenceScreen mPreferenceScreen = this.preferenceManager.preferenceScreen;
            manager.noCommit = true;
            PreferenceInflater inflater = new PreferenceInflater(context, manager);
            XmlResourceParser parser = context.getResources().getXml(i);

            PreferenceGroup group;
            try {
                group = inflater.inflate(parser, mPreferenceScreen);
            } finally {
                // Runs even if inflate throws, so the XML parser is always released.
                parser.close();
            }
            PreferenceScreen screen = (PreferenceScreen) group;
            screen.k(manager);
            SharedPreferences.Editor editor = manager.editor;
            if (editor != null) {
                editor.apply();
            }

            manager.noCommit = false;
            setPreferenceScreen(screen);
        }
    }

    @Override
    public void onNavigateToScreen(PreferenceScreen preferenceScreen) {
        Intrinsics.checkNotNullParameter(preferenceScreen, "preferenceScreen");
        super.onNavigateToScreen(preferenceScreen);
        // The screen shown before the switch is pushed, so goBack can return to it.
        screenStack.push(preferenceManager.preferenceScreen);
        String.valueOf(preferenceScreen.t);
        setPreferenceScreen(preferenceScreen);
    }

    public final void goBack() {
        // With nothing to pop, the host activity is finished, but only while the fragment has a
        // host. Any exception from showing a popped screen is dropped.
        if (screenStack.isEmpty()) {
            if (getHost() != null) {
                requireActivity().finish();
            }
        } else {
            PreferenceScreen preferenceScreen = screenStack.pop();
            String.valueOf(preferenceScreen.t);
            try {
                setPreferenceScreen(preferenceScreen);
            } catch (Exception e) {
            }
        }
    }

    public static final int DEFAULT_CODE = 0;

    public PreferenceScreenFragment() {
        BackgroundLaunchContract startForegroundServiceContract = new BackgroundLaunchContract();
        MultiActionHandler onResult = new MultiActionHandler(5, this);
        ContextCallback getRegistry = new ContextCallback(3, this);
        // Registration is allowed only while state is 1 or lower. At 0 or above the launcher runs
        // at once, and below 0 it waits in preAttachListeners.
        if (this.state > 1) {
            throw new IllegalStateException(("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."));
        } else {
            AtomicReference ref = new AtomicReference();
            FragmentLauncher launcher = new FragmentLauncher(this, getRegistry, ref, startForegroundServiceContract,onResult);
            if (state >= 0) {
                launcher.launch();
            } else {
                preAttachListeners.add(launcher);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");


        // Home with an empty stack returns true and does nothing else. With screens stacked, home
        // shows the previous screen and returns false, as every other item does.
        if (item.getItemId() == android.R.id.home) {
            if (screenStack.isEmpty()) {
                return true;
            } else {
                PreferenceScreen preferenceScreen = screenStack.pop();
                String.valueOf(preferenceScreen.t);
                try {
                    setPreferenceScreen(preferenceScreen);
                } catch (Exception e) {
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onResume() {
        superCalled = true;
        // onResume registers and onPause unregisters this listener on the preferences of the
        // current screen's PreferenceManagerImpl, so change callbacks arrive only while the
        // fragment is resumed. A missing manager or missing preferences skips the step.
        PreferenceManagerImpl manager = preferenceManager.preferenceScreen.n;
        SharedPreferences mPrefs = null;
        if (manager != null)
            mPrefs = manager.getSharedPreferences();
        if (mPrefs != null) {
            mPrefs.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onPause() {
        superCalled = true;
        PreferenceManagerImpl manager = preferenceManager.preferenceScreen.n;
        SharedPreferences mPrefs = null;
        if (manager != null)
            mPrefs = manager.getSharedPreferences();
        if (mPrefs != null) {
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }
    }
}
