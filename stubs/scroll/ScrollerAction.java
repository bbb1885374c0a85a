// Stand-in for the fast scroller's delayed actions (kind 1: hides the scroller when scrolling stops).
package scroll;

import android.view.View;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class ScrollerAction implements Runnable {
    public final int kind;
    public final RecyclerViewFastScroller scroller;

    public ScrollerAction(int kind, RecyclerViewFastScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        scroller.setVisibility(View.INVISIBLE);
    }
}
