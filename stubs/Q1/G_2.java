/*
 * Stand-in for the item touch helper's touch listener (renamed Q1.G): a horizontal drag past the
 * touch slop picks the row up, the row follows the finger, and a release beyond half the list's
 * width (or faster than the escape velocity) in an allowed direction swipes it away.
 */
package Q1;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import listview.BaseViewHolder;

public final class G_2 implements RecyclerView.OnItemTouchListener {
    public final K helper;
    private float startX;
    private float startY;

    public G_2(K helper) {
        this.helper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        K h = helper;
        if (h.y != null) {
            h.y.detector.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                h.x = e.getPointerId(0);
                startX = e.getX();
                startY = e.getY();
                if (h.t != null) {
                    h.t.recycle();
                }
                h.t = VelocityTracker.obtain();
                h.t.addMovement(e);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (h.t != null) {
                    h.t.addMovement(e);
                }
                float dx = e.getX() - startX;
                if (h.w == null && Math.abs(dx) > h.q && Math.abs(dx) > Math.abs(e.getY() - startY)
                        && (h.m.swipeDirs & (dx < 0 ? 4 : 8)) != 0) {
                    View child = view.findChildViewUnder(startX, startY);
                    if (child != null) {
                        h.w = (BaseViewHolder) view.getChildViewHolder(child);
                        h.dX = dx;
                        view.invalidate();
                        return true;
                    }
                }
                return false;
            default:
                h.x = -1;
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        K h = helper;
        BaseViewHolder holder = h.w;
        if (holder == null) {
            return;
        }
        if (h.t != null) {
            h.t.addMovement(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                h.dX = e.getX() - startX;
                view.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0f;
                if (h.t != null) {
                    h.t.computeCurrentVelocity(1000, h.g);
                    velocity = h.t.getXVelocity();
                }
                int direction = h.dX < 0 ? 4 : 8;
                // Here a fast release counts in either direction, whereas ItemTouchHelper also
                // needs the fling to point the way of the drag.
                boolean far = Math.abs(h.dX) > view.getWidth() * 0.5f || Math.abs(velocity) > h.f;
                h.w = null;
                h.x = -1;
                h.dX = 0f;
                // The row snaps back at once and onSwiped runs straight away. ItemTouchHelper
                // first runs a swipe-out or recover animation and calls onSwiped after it ends.
                J.a(holder.itemView);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && far && (h.m.swipeDirs & direction) != 0) {
                    h.m.onSwiped(holder, direction);
                }
                view.invalidate();
                break;
            default:
                break;
        }
    }
}
