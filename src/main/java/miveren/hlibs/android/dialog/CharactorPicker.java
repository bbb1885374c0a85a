/*
 * Activity that only shows the charactor_picker layout.
 */
package miveren.hlibs.android.dialog;

import android.os.Bundle;

import h.n_2;
import org.fossify.messages.R;

public class CharactorPicker extends n_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charactor_picker);
    }
}
