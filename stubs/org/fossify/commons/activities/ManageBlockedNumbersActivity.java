// Stand-in for the shared library's blocked numbers screen: the system's blocked numbers, shown through the
// composable stand-in (AttachmentPickerContent); what it shows is kept in composer.emitted, its texts also in a
// plain text view.
package org.fossify.commons.activities;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.widget.TextView;

import java.util.ArrayList;

import app.attachments.ui.AttachmentPickerContent;
import app.ui.dispatch.ActionDispatcher;
import composer.UiComposerImpl;
import config.SettingsStore;
import dialogs.ContactSaveDialog;
import models.AttachmentItem;
import kotlin.jvm.functions.Function0;

/**
 * The screen's composed texts are also copied into a plain TextView, which the library's screen,
 * drawn with Compose, does not do.
 */
public class ManageBlockedNumbersActivity extends Activity {
    public final UiComposerImpl composer = new UiComposerImpl();
    public SettingsStore config;
    private TextView screen;
    private ArrayList<AttachmentItem> numbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (SettingsStore) new ActionDispatcher(14, this).invoke();
        composer.locals.put(app.messages.menu.Y_2.b, this);
        composer.recompose = this::show;
        screen = new TextView(this);
        setContentView(screen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /** Reads the blocked numbers again, which only the default SMS app may, and shows them. */
    public void refresh() {
        numbers = new ArrayList<>();
        if (!contacts.ContactUtils.hasPermission(this)) {
            show();
            return;
        }
        try (Cursor cursor = getContentResolver().query(BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                numbers.add(new AttachmentItem(cursor.getLong(0), cursor.getString(1)));
            }
        }
        show();
    }

    /** Composes the screen with the numbers read last. */
    public void show() {
        Function0<Object> add = () -> prompt(null);
        Function0<Object> setAsDefault = () -> {
            startActivity(getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_SMS));
            return null;
        };
        composer.compose(new AttachmentPickerContent(() -> {
            finish();
            return null;
        }, add, null, null, setAsDefault, false, contacts.ContactUtils.hasPermission(this), false, null, false, null,
                f1.b_2.b0(numbers), ids -> {
            for (Object id : (Iterable) ids) {
                getContentResolver().delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
            }
            refresh();
            return null;
        }, item -> prompt((AttachmentItem) item), item -> {
            String number = ((AttachmentItem) item).title;
            getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(number, number));
            helpers.ContactUtils.toast(0, this, getString(org.fossify.messages.R.string.copy_to_clipboard) + ": " + number);
            return null;
        }, 0, 0));
        StringBuilder text = new StringBuilder();
        for (Object shown : composer.emitted) {
            if (shown instanceof String) {
                text.append(shown).append('\n');
            }
        }
        screen.setText(text);
    }

    /** Asks for a number to block; an edited one replaces the number it was. */
    private Object prompt(AttachmentItem edited) {
        new ContactSaveDialog(this, edited == null ? "" : edited.title, true, number -> {
            if (edited != null) {
                getContentResolver().delete(BlockedNumbers.CONTENT_URI, BlockedNumbers.COLUMN_ID + " = ?", new String[]{String.valueOf(edited.id)});
            }
            util.ContactUtils.handleNumber(this, number);
            refresh();
        }, 0);
        return null;
    }
}
