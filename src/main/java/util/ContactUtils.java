/*
 * Static helpers used across the app: toasts that can be raised from any thread, settings access,
 * path and name rules, cursor reading, recipient numbers, number blocking and descriptor building.
 * Every toast goes through showMessage, which moves to the main thread when needed. The path
 * helpers defer to FileChecks. queryCursor and handleNumber report failures as error toasts and do
 * not throw.
 */
package util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

import config.SettingsStore;
import core.CursorCallback;
import documents.DocumentRef;
import extensions.DocumentQueries;
import storage.FileChecks;

// The app's helpers for messages, settings, paths and cursors.
public class ContactUtils {
    public static void showMessage(int length, Context context, String message) {
        // A length of 1 means a long toast; every other value gives a short one.
        Runnable show = () -> Toast.makeText(context, message, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        // A toast must be shown from the main looper, so a call from another thread is posted
        // there instead of run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showToast(int resId, int length, Context context) {
        showMessage(length, context, context.getString(resId));
    }

    public static void toast(int resId, int length, base.ActivityContext context) {
        // The cast means the ActivityContext passed in must also be a Context at run time, or a
        // ClassCastException is thrown.
        showToast(resId, length, (Context) context);
    }

    public static void showErrorToast(Context context, Throwable e) {
        // String.valueOf gives the exception's text, or "null" for a null throwable; this is
        // always a long toast.
        showMessage(1, context, context.getString(R.string.error_with_message, String.valueOf(e)));
    }

    public static void logError(Context context, Throwable e) {
        // Only prints the stack trace; context is not read.
        e.printStackTrace();
    }

    public static SettingsStore getConfig(Context context) {
        // Builds a fresh SettingsStore on every call, and baseConfig and getStore return the same.
        return new SettingsStore(context);
    }

    public static SettingsStore baseConfig(Context context) {
        return getConfig(context);
    }

    public static SettingsStore getStore(Context context) {
        return getConfig(context);
    }

    public static boolean isNightMode(Context context) {
        // Masks out the night bits of uiMode so that other mode flags do not affect the answer.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getThemeColor(Activity activity) {
        // The colour is read from the stored settings, not from the activity's theme.
        return getConfig(activity).getPrimaryColor();
    }

    // A file or folder name: not empty and none of the characters that file systems refuse.
    public static boolean isValidName(String name) {
        // Rejects any name holding one of / \ : * ? " < > |: "a:b" and "" fail, while "notes.txt"
        // passes.
        return !name.isEmpty() && !name.matches(".*[/\\\\:*?\"<>|].*");
    }

    public static String getParentPath(String path) {
        int cut = path.lastIndexOf('/');
        // "/sdcard/a.txt" gives "/sdcard". Both "/a" and "a.txt" give "", because a slash at index
        // 0, or no slash at all, leaves no parent.
        return cut > 0 ? path.substring(0, cut) : "";
    }

    public static String getFilenameFromPath(String path) {
        // Returns the text after the last slash: "/a/b.txt" gives "b.txt". A path without a slash
        // comes back whole, and one ending in a slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFolderName(String path) {
        return getFilenameFromPath(path);
    }

    public static String getInternalPath(Context context) {
        return FileChecks.internalPath();
    }

    public static String getSdCardPath(Context context) {
        return FileChecks.sdCardPath(context);
    }

    public static String getExternalPath(Context context) {
        // Stored under "otg_real_path_2", and "" when no value has been saved.
        return getConfig(context).prefs.getString("otg_real_path_2", "");
    }

    public static String getOtgPath(Context context) {
        // The same prefix that FileChecks.isOtgPath looks for.
        return "otg:";
    }

    public static long getLongValue(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, rather
        // than reading index -1.
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static String getStringValue(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    // Each row of the query goes to the callback; a failing query shows its error when asked to.
    public static void queryCursor(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
                                   String sortOrder, boolean showErrors, CursorCallback callback) {
        // try-with-resources closes the cursor on every path, and a null cursor yields no rows.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                callback.onRow(cursor);
            }
        } catch (Exception e) {
            // The catch also covers exceptions thrown by callback. With showErrors false, every
            // failure passes silently.
            if (showErrors) {
                showErrorToast(context, e);
            }
        }
    }

    // The first number of each participant, the addresses a message goes to.
    public static ArrayList<String> parseNumbers(List<SimpleContact> participants) {
        ArrayList<String> numbers = new ArrayList<>();
        for (SimpleContact contact : participants) {
            // Participants without numbers are skipped, so the list can be shorter than
            // participants; only the first number of each is used.
            if (!contact.getPhoneNumbers().isEmpty()) {
                PhoneNumber number = contact.getPhoneNumbers().get(0);
                // The normalized form is preferred, and the raw value is used when it is null.
                numbers.add(number.getNormalizedNumber() != null ? number.getNormalizedNumber() : number.getValue());
            }
        }
        return numbers;
    }

    // Blocks the number in the system's blocked numbers list.
    public static void handleNumber(Activity activity, String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        try {
            // When the system refuses the insert, the error is shown as a toast and does not
            // propagate.
            activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            showErrorToast(activity, e);
        }
    }

    public static String resolveDocument(Context context, DocumentRef document) {
        // Reads the "_display_name" column of the document's URI.
        return DocumentQueries.queryString(context, document.uri, "_display_name");
    }

    // The contacts kept in the app's own contacts database.
    public static ArrayList<SimpleContact> getStoredContacts(Context context) {
        return coroutines.AppHelpers.getDatabase(context).getContacts();
    }

    // A descriptor of the name, kind and type parameters, then handed to builder to add its elements.
    public static descriptors.BuiltDescriptor buildSerialDescriptor(String name, Object kind, descriptors.Descriptor[] typeParameters,
                                                                   functions.ResultListener builder) {
        descriptors.BuiltDescriptor descriptor = new descriptors.BuiltDescriptor(name, kind, typeParameters);
        // builder runs before the return, so the caller gets the descriptor already filled in.
        builder.onResult(descriptor);
        return descriptor;
    }
}
