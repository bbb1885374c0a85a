/*
 * Stores every argument of one b_2.H call and replays it each time invoke receives a composer.
 */
package app.ui.compose;

import P.l_2;
import P.s_2;

import b0.q_2;

import e1.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one b_2.H call so it can be invoked again with a composer. The second
 * argument of invoke is unboxed but otherwise unused.
 */
public final class TextComposable extends Lambda<Object> implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final q_2 modifier;
   public final long seed;
   public final int variant;
   public final Function0<Object> content;
   public final int flags;
   public final int changed;

   /**
    * The constructor order matches the b_2.H argument order, except that the composer is inserted
    * after content when invoke calls it.
    */
   public TextComposable(q_2 modifier, long seed, boolean enabled, int variant, Function0<Object> content, int flags, int changed) {
      super(2);
      this.modifier = modifier;
      this.seed = seed;
      this.enabled = enabled;
      this.variant = variant;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ((Number)changedArg).intValue();
      q_2 modifier = this.modifier;
      long seed = this.seed;
      boolean enabled = this.enabled;
      int variant = this.variant;
      Function0<Object> content = this.content;
      // Here flags | 1 always sets the low bit before s_2.n. For example, flags 6 becomes 7, and
      // flags 7 stays 7.
      b_2.H(modifier, seed, enabled, variant, content, (l_2)composerArg, s_2.n(this.flags | 1), this.changed);
      return Unit.INSTANCE;
   }
}
