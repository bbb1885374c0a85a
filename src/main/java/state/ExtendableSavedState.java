/*
 * Saves and restores a view's state plus a map from string keys to Bundles through a Parcel.
 * writeToParcel and the Parcel constructor must stay mirror images: super state, entry count, key
 * array, then Bundle array.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.SavedStateCreator;

import collection.SimpleArrayMap;

import savedstate.BaseSavedState;

/**
 * Saved view state that additionally keeps a map of named {@link Bundle}s.
 */

public final class ExtendableSavedState extends BaseSavedState {

    public final SimpleArrayMap states;

    public static final Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(14);

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap(0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        /*
         * Write the keys and the values as two parallel arrays.
         */
        int size = states.size;
        // The count goes first so the reader can size both arrays before reading them.
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int index = 0; index < size; index++) {
            // Index i in both arrays refers to the same entry; e.g. entries x→b1 and y→b2 write
            // [x, y] then [b1, b2].
            keys[index] = (String) states.keyAt(index);
            values[index] = (Bundle) states.valueAt(index);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);

        int size = in.readInt();
        String[] keys = new String[size];
        // readStringArray fills a preallocated array, so its length must equal the count that was
        // written.
        in.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        in.readTypedArray(values, Bundle.CREATOR);
        // Pairing keys[i] with values[i] rebuilds the map in the order it was written.
        states = new SimpleArrayMap(size);
        for (int index = 0; index < size; index++) {
            states.put(keys[index], values[index]);
        }
    }
}
