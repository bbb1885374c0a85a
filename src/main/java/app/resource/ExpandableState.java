/*
 * Keeps one boolean, created by d_2.w with k1_2.a, that decides whether renderContent runs its
 * content. setExpanded and toggle are the only places in this class that write it.
 */
package app.resource;

import P.k1_2;
import P.l_2;
import P.o0_2;
import P.q_2;
import P.y0_2;

import app.compose.d_2;

import y.z_2;
import kotlin.jvm.functions.Function2;

public final class ExpandableState {
    public final o0_2 expanded;

    public ExpandableState(boolean initiallyExpanded) {
        expanded = d_2.w(initiallyExpanded, k1_2.a);
    }

    public final void renderContent(Function2<Object, Object, Object> content, l_2 compose, int changedIdx) {
        q_2 $composer = (q_2) compose;
        $composer.W(-980937878);
        int it = changedIdx;
        if ((changedIdx & 14) == 0) {
            it |= $composer.h(content) ? 4 : 2;
        }
        if ((changedIdx & 112) == 0) {
            it |= $composer.f(this) ? 32 : 16;
        }
        // The content is invoked only while expanded holds true, and it receives just its own slot
        // bits (it & 14).
        if (((it & 91) ^ 18) != 0 || !$composer.B()) {
            if ((Boolean) this.expanded.getValue()) {
                content.invoke($composer, it & 14);
            }
        } else {
            $composer.Q();
        }
        y0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The restart object captures the original changedIdx, so a re-run recomputes both
            // slots.
            endRestartGroup.d = new z_2(changedIdx, 7, this, content);
        }
    }

    public final void setExpanded(boolean value) {
        this.expanded.setValue(Boolean.valueOf(value));
    }

    // Collapses when expanded, else expands.
    public final void toggle() {
        // Both branches go through setExpanded, so each write boxes the value the same way.
        if ((Boolean) this.expanded.getValue()) {
            setExpanded(false);
        } else {
            setExpanded(true);
        }
    }
}
