/*
 * Builds and shows a dialog with one masked text field. The positive button hashes the typed text
 * with SHA-256 and compares its hex form with the given hash. A match runs the listener, and
 * anything else shows a short toast. The negative button only closes the dialog.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import actions.ContextActionListener;

import org.fossify.messages.R;

/** Asks for the password; when its SHA-256 hash equals the stored one, the listener runs. */
public final class PasswordPromptDialog {
    public final AlertDialog dialog;

    public PasswordPromptDialog(Activity activity, String hash, int protectionType, ContextActionListener listener) {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialog = new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(R.string.yes, (d, which) -> {
                    // The comparison is on hex text, so the stored hash must be in the same
                    // 64-character lowercase form that hashOf returns.
                    if (hashOf(input.getText().toString()).equals(hash)) {
                        listener.onVerified();
                    } else {
                        Toast.makeText(activity, "Wrong password", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    static String hashOf(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x gives two lowercase hex digits for every byte, negative ones included, so
                // the 32-byte digest becomes 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
