/*
 * Writes a byte count into the row's anchor, formatted in the platform's short file-size style for
 * the view's context. The anchor must be a TextView, or the cast fails; kind plays no part in run.
 */
package helpers;

import android.text.format.Formatter;
import android.widget.TextView;

import databinding.MenuAnchorBinding;

// Shows a file's size in the row's text.
public final class SizeCallback implements Runnable {
    public final int kind;
    public final long size;
    public final MenuAnchorBinding binding;

    public SizeCallback(int kind, long size, MenuAnchorBinding binding) {
        this.kind = kind;
        this.size = size;
        this.binding = binding;
    }

    @Override
    public void run() {
        TextView text = (TextView) binding.anchor;
        text.setText(Formatter.formatShortFileSize(text.getContext(), size));
    }
}
