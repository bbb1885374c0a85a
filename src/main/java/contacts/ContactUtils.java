/*
 * Helpers for the thread screen and small composables, built on helpers.ContactUtils. The view
 * helpers read settings, check the SMS role, collect normalized numbers and start activities,
 * showing a toast when no app can handle the intent. The list helpers pack two ints into a long
 * and map a pointer offset to an item key. Each composable appends to the composer and, when a
 * restart scope exists, stores an object that can repeat the call.
 */
package contacts;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

import P.l_2;
import P.q_2;
import P.y0_2;

import app.compose.ComposableInvoker;
import app.compose.ContentRecomposer;
import app.compose.StringResources;

/**
 * View helpers of the thread screen, and the small composables and list helpers of app.compose.
 */
public final class ContactUtils extends helpers.ContactUtils {
    private ContactUtils() {
    }

    public static int getTextColor(Context context) {
        // The base config is read on every call, so a changed setting shows up on the next call.
        return helpers.ContactUtils.getBaseConfig(context).getTextColor();
    }

    // Numbers can be blocked only by the default SMS app.
    public static boolean hasPermission(Activity activity) {
        // RoleManager exists from API level 29, and a missing service counts as not holding the
        // role.
        RoleManager roleManager = activity.getSystemService(RoleManager.class);
        return roleManager != null && roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }

    public static ArrayList<String> collectNumbers(ArrayList<SimpleContact> participants) {
        ArrayList<String> numbers = new ArrayList<>();
        for (SimpleContact contact : participants) {
            // Every number of every participant is kept in order, with no duplicate removal; a
            // contact with no numbers adds nothing.
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                numbers.add(number.getNormalizedNumber());
            }
        }
        return numbers;
    }

    public static void launchIntent(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void dialNumber(Activity activity, String number, Runnable callback) {
        // Uri.fromParts encodes the number as the scheme-specific part, so characters such as #
        // are kept literally.
        launchIntent(activity, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)));
        // callback runs right after the dial attempt, whether or not an app was found to handle
        // it.
        if (callback != null) {
            callback.run();
        }
    }

    // Two ints in one long: first in the high 32 bits, second in the low.
    public static long packInts(int first, int second) {
        // Masking stops a negative second value from sign-extending into the high half. Example:
        // packInts(1, -1) gives 0x1FFFFFFFF rather than -1.
        return ((long) first << 32) | (second & 4294967295L);
    }

    // The key of the list item under a pointer offset, or null below the last item.
    public static Number itemKeyAt(C.K listState, long offset) {
        // The value g0.c_2.e reads from offset is shifted by the scrolled distance and divided by
        // the fixed item size. Example: 30 with scrolled 170 and itemSize 50 gives floor(200 / 50)
        // = 4.
        int index = (int) Math.floor((g0.c_2.e(offset) + listState.scrolled) / listState.itemSize);
        // An index before the first key or past the last one gives null.
        return index >= 0 && index < listState.keys.size() ? (Number) listState.keys.get(index) : null;
    }

    // Shows the text of the string resource content only while bind holds.
    public static void ToggleContent(boolean bind, l_2 composer, int changed, int content) {
        q_2 c = (q_2) composer;
        // The text appears only while bind holds, and the stored restart object keeps both bind
        // and content so a repeated call shows the same state.
        c.W(-1412391312);
        if (bind) {
            e1.b_2.I(b0.n_2.b, StringResources.stringResource(content, c), 0L, 0, 0, c, 0, 0);
        }
        y0_2 scope = c.v();
        if (scope != null) {
            // Stored only when the composer reports a restart scope; without one, nothing repeats
            // the call.
            scope.d = new ComposableInvoker(changed, content, bind);
        }
    }

    // Content in the colour scheme's primary colour.
    public static void PrimaryContent(l_2 composer, int changed) {
        q_2 c = (q_2) composer;
        c.W(1843270531);
        // The colour scheme is read from the composer-local N.n0_2.a at call time, so the value
        // emitted follows the current theme.
        c.emitted.add(((N.l0_2) c.l(N.n0_2.a)).p);
        y0_2 scope = c.v();
        if (scope != null) {
            // The second argument, 0 here and 1 in SecondaryContent, is the only difference
            // between the two restart objects.
            scope.d = new ContentRecomposer(changed, 0);
        }
    }

    // Content in the colour scheme's on-surface colour.
    public static void SecondaryContent(l_2 composer, int changed) {
        q_2 c = (q_2) composer;
        c.W(-1033530717);
        c.emitted.add(((N.l0_2) c.l(N.n0_2.a)).q);
        y0_2 scope = c.v();
        if (scope != null) {
            scope.d = new ContentRecomposer(changed, 1);
        }
    }
}
