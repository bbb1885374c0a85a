package miveren.hlibs.android.dialog;

import android.os.Bundle;

import h.n_2;

public class CharactorPicker extends n_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492978);
    }
}
