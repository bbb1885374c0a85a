/*
 * Hides the row's anchor view with GONE, so the row closes up around it; kind plays no part in
 * run.
 */
package helpers;

import android.view.View;

import databinding.MenuAnchorBinding;

// The size could not be read: the row shows none.
public final class ErrorCallback implements Runnable {
    public final int kind;
    public final MenuAnchorBinding binding;

    public ErrorCallback(int kind, MenuAnchorBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.anchor.setVisibility(View.GONE);
    }
}
