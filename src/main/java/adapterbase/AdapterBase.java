/*
 * A base RecyclerView adapter that keeps the activity passed at construction in a final field that
 * subclasses can use.
 */
package adapterbase;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

// A list adapter of one of the app's screens.
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;

    protected AdapterBase(Activity activity) {
        this.activity = activity;
    }
}
