/*
 * Each method asks the content resolver for a single column of the given document uri and returns
 * the first row's value. A null cursor, an empty result or any exception gives null for the string
 * form and 0 for the long form.
 */
package extensions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

// Reads one column of one document.
public final class DocumentQueries {
    public static String queryString(Context context, Uri uri, String column) {
        // The try-with-resources closes the cursor on every path and allows a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static long queryLong(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }
}
