/*
 * Stand-in for the list library's item touch helper (renamed Q1.K), with the fields the app sets
 * when it attaches the helper to a list: r the list, A the touch listener, m the callback, w the
 * row being swiped, x the active pointer, t the velocity tracker, f/g the swipe escape and maximum
 * velocities, q the touch slop, p running recover animations, y/z the gesture detector and listener.
 */
package Q1;

import android.graphics.Canvas;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h.T_2;

import java.util.ArrayList;

import listview.BaseViewHolder;
import listview.SwipeCallback;

public final class K extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final SwipeCallback m;
    public final G_2 A;
    public final ArrayList p = new ArrayList();
    public RecyclerView r;
    public BaseViewHolder w;
    public int x = -1;
    public VelocityTracker t;
    public I_2 z;
    public T_2 y;
    public float f;
    public float g;
    public int q;
    /** How far the swiped row has moved. */
    float dX;

    public K(SwipeCallback callback) {
        this.m = callback;
        this.A = new G_2(this);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (w != null) {
            // Only the row being swiped is drawn, always with a zero vertical offset. The recover
            // animations in p are never drawn here, unlike ItemTouchHelper.
            m.onChildDraw(canvas, parent, w, dX, 0f, true);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (w != null && w.itemView == view) {
            w = null;
        }
    }
}
