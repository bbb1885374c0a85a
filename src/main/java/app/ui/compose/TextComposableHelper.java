/*
 * Emits a text composable that records the invoked content's text on the composer and registers a
 * way to repeat the same call.
 */
package app.ui.compose;

import A.m_2;

import P.l_2;
import P.q_2;
import P.y0_2;

import kotlin.jvm.functions.Function0;

import y.r0_2;

/**
 * A text of the content's string, in the given shape.
 */
public final class TextComposableHelper {
    private TextComposableHelper() {
    }

    public static void TextWithStyle(b0.q_2 modifier, m_2 colors, r0_2 shape, int variant, Function0<Object> content, l_2 composer, int flags, int changed) {
        q_2 c = (q_2) composer;
        c.W(-1961346375);
        // content is invoked on every call, and String.valueOf turns a null result into the text
        // "null".
        c.emitted.add(String.valueOf(content.invoke()));
        y0_2 scope = c.v();
        // Only when the composer reports a restart scope is a TextComposableWithStyle stored,
        // holding every argument so the call can be repeated unchanged.
        if (scope != null) {
            scope.d = new TextComposableWithStyle(modifier, colors, shape, variant, content, flags, changed);
        }
    }
}
