/*
 * Stores every argument of one TextComposableHelper.TextWithStyle call and replays it each time
 * invoke receives a composer.
 */
package app.ui.compose;

import A.m_2;

import P.l_2;
import P.s_2;

import b0.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import y.r0_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TextComposableHelper.TextWithStyle call so it can be invoked again
 * with a composer. The second argument of invoke is unboxed but otherwise unused.
 */
public final class TextComposableWithStyle extends Lambda<Object> implements Function2<Object, Object, Object> {
   public final r0_2 shape;
   public final q_2 modifier;
   public final m_2 colors;
   public final int variant;
   public final Function0<Object> content;
   public final int flags;
   public final int changed;

   /**
    * The constructor order matches the TextWithStyle argument order, except that the composer is
    * inserted after content when invoke calls it.
    */
   public TextComposableWithStyle(q_2 modifier, m_2 colors, r0_2 shape, int variant, Function0<Object> content, int flags, int changed) {
      super(2);
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.variant = variant;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      q_2 modifier = this.modifier;
      m_2 colors = this.colors;
      r0_2 shape = this.shape;
      int variant = this.variant;
      Function0<Object> content = this.content;
      // Here flags | 1 always sets the low bit before s_2.n. For example, flags 4 becomes 5, and
      // flags 5 stays 5.
      TextComposableHelper.TextWithStyle(modifier, colors, shape, variant, content, (l_2)composerArg, s_2.n(this.flags | 1), this.changed);
      return Unit.INSTANCE;
   }
}
