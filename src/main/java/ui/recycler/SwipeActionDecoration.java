/*
 * Swipe callback that paints a delete icon at the row's right edge while a row is being dragged.
 * It also lifts the row above its siblings and moves it by the drag offsets. A completed swipe is
 * handed to the remove listener along with its direction.
 */
package ui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import selection.BooleanConsumer;

import listview.BaseViewHolder;
import listview.SwipeCallback;

import util.ColorResources;
import util.DrawableResources;

import viewcompat.ViewCompatHelper;
import viewcompat.ViewElevation;
import org.fossify.messages.R;

public final class SwipeActionDecoration extends SwipeCallback {
    public Drawable deleteIcon;
    public boolean iconLoaded;
    public final Context context;
    public final ItemRemoveListener removeCallback;
    public final BooleanConsumer dismissCallback;

    public SwipeActionDecoration(Context context, ItemRemoveListener removeCallback, ItemRemoveListener dismissCallback) {
        maxScrollSpeed = -1;
        swipeDirs = 4;
        dragDirs = 0;
        this.context = context;
        this.removeCallback = removeCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, BaseViewHolder baseViewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = baseViewHolder.itemView;
        // A holder that has lost its adapter position gets no icon and no translation.
        if (baseViewHolder.getAdapterPosition() == -1) {
            return;
        }
        // The icon is loaded once per instance, on the first draw, and reused afterwards.
        if (!this.iconLoaded) {
            Context context = this.context;
            Object lock = ColorResources.value;
            this.deleteIcon = DrawableResources.load(context, R.drawable.ic_swipe_delete);
            this.iconLoaded = true;
        }
        // The icon is treated as square, with its intrinsic width setting both its size and its
        // vertical centering. For a row from 100 to 220 and a width of 48, the height is 120 and
        // top is 100 + (120 - 48) / 2 = 136. The bounds run from right - 58 to right - 10 across
        // and from 136 to 184 down.
        int bottom = itemView.getBottom() - itemView.getTop();
        int intrinsicWidth = this.deleteIcon.getIntrinsicWidth();
        int intrinsicWidth2 = this.deleteIcon.getIntrinsicWidth();
        int right = (itemView.getRight() - 10) - intrinsicWidth;
        int right2 = itemView.getRight() - 10;
        int top = itemView.getTop() + ((bottom - intrinsicWidth2) / 2);
        this.deleteIcon.setBounds(right, top, right2, intrinsicWidth2 + top);
        this.deleteIcon.draw(canvas);
        View child = baseViewHolder.itemView;
        // The original z is saved only while the tag is empty, so it is stored once per gesture.
        // The row is then raised to one above the highest other child; for example, siblings at 2
        // and 4 put it at 5.
        if (isCurrentlyActive && child.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = ViewCompatHelper.tags;
            Float z = ViewElevation.getZ(child);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View view = recyclerView.getChildAt(i);
                if (view != child) {
                    WeakHashMap weakHashMap2 = ViewCompatHelper.tags;
                    float elevation = ViewElevation.getZ(view);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            ViewElevation.setZ(child, maxElevation + 1.0f);
            child.setTag(R.id.item_touch_helper_previous_elevation, z);
        }
        child.setTranslationX(dX);
        child.setTranslationY(dY);
    }

    @Override
    public final void onSwiped(BaseViewHolder viewHolder, int direction) {
        this.removeCallback.accept(viewHolder, direction);
    }
}
