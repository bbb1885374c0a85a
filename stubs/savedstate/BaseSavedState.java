// Stand-in for the custom view library's saved state base: the platform's, which keeps the
// super state and writes it first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class BaseSavedState extends AbsSavedState {
    public BaseSavedState(Parcelable superState) {
        super(superState);
    }

    public BaseSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
    }
}
