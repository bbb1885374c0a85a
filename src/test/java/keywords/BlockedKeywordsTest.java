/*
 * Checks adding, editing and deleting blocked keywords in ManageBlockedKeywordsActivity. The
 * keywords live as a string set under "blocked_keywords" in the default shared preferences, and
 * the tests read them back from there. submit fills the latest dialog's text field and presses its
 * positive button, so it must follow whatever opened the dialog. The tests also check that
 * activity.list, the on-screen list, follows each change.
 */
package keywords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.Set;

import org.fossify.messages.R;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.thread.ManageKeywordAction;

@RunWith(RobolectricTestRunner.class)
public class BlockedKeywordsTest {
    private ManageBlockedKeywordsActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
    }

    private Set<String> keywords() {
        // Reads the stored set, or an empty set if nothing is stored yet.
        return PreferenceManager.getDefaultSharedPreferences(activity).getStringSet("blocked_keywords", Set.of());
    }

    private void submit(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_blocked_keyword_edittext)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addFromMenuThenEditReplacesAndEmptyEditDeletes() {
        // The add menu item opens the dialog; the submitted word is stored and shown in the list.
        shadowOf(activity).clickMenuItem(R.id.add_blocked_keyword);
        submit("spam");
        assertEquals(Set.of("spam"), keywords());
        assertTrue(Waits.textOf(activity.list).contains("spam"));

        // Opening the dialog on the existing "spam" and submitting "offer" replaces the keyword
        // rather than adding a second one.
        new KeywordDialog(activity, "spam", new ManageKeywordAction(activity, 0));
        submit("offer");
        assertEquals(Set.of("offer"), keywords());

        new KeywordDialog(activity, "offer", new ManageKeywordAction(activity, 0));
        // Submitting empty text for an existing keyword deletes it and empties the list.
        submit("");
        assertTrue(keywords().isEmpty());
        assertEquals(0, activity.list.getChildCount());
    }

    @Test
    public void overflowPopupDeletesItsKeyword() {
        // The set is written straight to preferences, so updateBlockedKeywords must run to rebuild
        // the list.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putStringSet("blocked_keywords", Set.of("win", "prize")).apply();
        activity.updateBlockedKeywords();
        ((LinearLayout) activity.list.getChildAt(0)).getChildAt(1).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.cab_delete_keyword));
        assertEquals(Set.of("win"), keywords());
        // textOf gives one line per remaining keyword.
        assertEquals("win\n", Waits.textOf(activity.list));
    }
}
