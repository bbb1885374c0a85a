/*
 * Stand-in for the list library's item touch callback (renamed): the allowed swipe and drag
 * directions (4 left, 8 right), drawing of the moved row, and what a finished swipe does.
 */
package listview;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeCallback {
    public int maxScrollSpeed;
    public int swipeDirs;
    public int dragDirs;

    /**
     * Only translates the row, while ItemTouchHelper also raises the elevation of an active row.
     */
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, BaseViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }

    public abstract void onSwiped(BaseViewHolder viewHolder, int direction);
}
