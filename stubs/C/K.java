// Stand-in for the state of a lazy list. Items are laid out one under the other, itemSize pixels
// high each; keys holds the key of each item in that order (the list fills it as it is composed).
package C;

import java.util.ArrayList;

public final class K {
    public final ArrayList<Object> keys = new ArrayList<>();
    public int itemSize = 100;
    public float scrolled;
    public int viewportWidth = 1000;
    public int viewportHeight = 1000;

    // firstVisibleItemIndex
    public int g() {
        return (int) (scrolled / itemSize);
    }

    // firstVisibleItemScrollOffset
    public int h() {
        return (int) (scrolled % itemSize);
    }

    // layoutInfo
    public Object i() {
        return new A_2(new u0.L(viewportWidth, viewportHeight));
    }

    public void scrollBy(float pixels) {
        // This stops with the last item at the top; Compose stops when the list's end meets the
        // viewport.
        scrolled = Math.max(0, Math.min(scrolled + pixels, Math.max(0, keys.size() - 1) * itemSize));
    }
}
