// Stand-in for the saved states' parcel creators, picked by kind; 14 reads an ExtendableSavedState.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import state.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final int kind;

    /**
     * The kind is only stored: every kind reads an ExtendableSavedState here, while the creators
     * this imitates give each kind its own state.
     */
    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
        return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
