/*
 * Inflates layouts under Robolectric and checks that the binding classes fill their fields with
 * the right views. It covers ItemBinding, ConstraintItemBinding and the four RowBinding factories.
 * inflate gives a root that is not attached to any parent. remove takes one view out of that tree,
 * so the failure message for an absent view can be checked.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import app.ui.binding.ConstraintItemBinding;
import app.ui.binding.ItemBinding;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // With a null parent, the inflated root itself is returned and is not attached anywhere.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static void remove(View root, int id) {
        // The id must be present in the tree; otherwise findViewById gives null and the next line
        // throws NullPointerException.
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
    }

    @Test
    public void bindsEachLayoutsViews() {
        View root = inflate(R.layout.binding_item);
        ItemBinding item = ItemBinding.bind(root);
        assertSame(root, item.getRoot());
        // The root view itself fills appIconHolder, so a field can map to the root rather than to
        // a child.
        assertSame(root, item.appIconHolder);
        assertSame(root.findViewById(R.id.item_title_text), item.titleText);

        root = inflate(R.layout.binding_constraint_item);
        ConstraintItemBinding constraint = ConstraintItemBinding.bind(root);
        assertSame(root.findViewById(R.id.constraint_item_label), constraint.labelText);

        // Each row kind puts its views in its own order and records its kind.
        root = inflate(R.layout.binding_linear_row);
        // Each row factory stores a fixed viewType (6 here, 3 and 7 below), which the test checks
        // exactly as given.
        RowBinding linear = RowBinding.bindLinearRow(root);
        assertEquals(6, linear.viewType);
        assertSame(root, linear.getRoot());
        // In the linear row the root fills iconView and the view with id linear_row_image fills
        // titleView, so fields follow the row kind's own order, not the id names.
        assertSame(root, linear.iconView);
        assertSame(root.findViewById(R.id.linear_row_image), linear.titleView);

        root = inflate(R.layout.binding_image_row);
        RowBinding image = RowBinding.bindImageRow(root);
        assertEquals(3, image.viewType);
        assertSame(root.findViewById(R.id.image_row_icon), image.iconView);
        assertSame(root.findViewById(R.id.image_row_detail_image), image.detailView);

        root = inflate(R.layout.binding_mytext_row);
        assertSame(root.findViewById(R.id.mytext_row_holder), RowBinding.bindMyTextRow(root).extraView);

        root = inflate(R.layout.binding_text_row);
        RowBinding text = RowBinding.bindTextRow(root);
        assertEquals(7, text.viewType);
        assertSame(root.findViewById(R.id.text_row_second), text.subtitleView);
    }

    @Test
    public void missingViewFailsWithItsIdName() {
        View root = inflate(R.layout.binding_item);
        remove(root, R.id.item_badge_text);
        // The message gives the full resource name, package, "id/" and entry name, of the view
        // that was not found.
        NullPointerException error = assertThrows(NullPointerException.class, () -> ItemBinding.bind(root));
        assertEquals("Missing required view with ID: org.fossify.messages:id/item_badge_text", error.getMessage());

        View row = inflate(R.layout.binding_text_row);
        remove(row, R.id.text_row_first);
        remove(row, R.id.text_row_third);
        // The first missing view in lookup order is named.
        error = assertThrows(NullPointerException.class, () -> RowBinding.bindTextRow(row));
        assertEquals("Missing required view with ID: org.fossify.messages:id/text_row_first", error.getMessage());

    }
}
