/* Stand-in for the item touch helper's recover animation (renamed Q1.H): the animator and the row it moves. */
package Q1;

import android.animation.ValueAnimator;
import android.view.View;

public final class H_2 {
    public final ValueAnimator g;
    public final View e;

    public H_2(ValueAnimator g, View e) {
        this.g = g;
        this.e = e;
    }
}
