// Stand-in for the support library's fragment activity: the compat activity with a fragment
// controller that attaches fragments and passes resume and pause on to them.
package ui;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import fragments.PreferenceFragmentBase;

public class AppCompatBaseActivity extends appcompat.AppCompatBaseActivity {
    public final FragmentController fragmentController = new FragmentController();
    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Object fragment : fragmentController.fragments) {
            ((PreferenceFragmentBase) fragment).performResume();
        }
    }

    @Override
    protected void onPause() {
        for (Object fragment : fragmentController.fragments) {
            ((PreferenceFragmentBase) fragment).performPause();
        }
        resumed = false;
        super.onPause();
    }

    /** The fragments of this activity; it serves as its own manager and store. */
    public final class FragmentController {
        public final FragmentController fragmentStore = this;
        final List<Object> fragments = new ArrayList<>();

        public FragmentController getFragmentManager() {
            return this;
        }

        public List getFragments() {
            return new ArrayList<>(fragments);
        }

        public void add(PreferenceFragmentBase fragment, Bundle savedInstanceState) {
            // Unlike the library's transactions, which commit later on the main thread, the
            // fragment is attached and, if the activity is resumed, resumed at once.
            fragments.add(fragment);
            fragment.attach(AppCompatBaseActivity.this, savedInstanceState);
            if (resumed) {
                fragment.performResume();
            }
        }
    }
}
