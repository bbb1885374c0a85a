/*
 * A Compose lambda with three arguments: receiver scope, composer and changed flags. It renders a
 * label either as menu item text or as tooltip content. In the menu branch, N1_2.b draws the label
 * and takes the field q of the value composer.l returns for n0_2.a. In the tooltip branch, t0_2.g
 * is called with content from c5.r_2.d, which wraps a new TooltipText built from the label and 0.
 * Both branches return Unit.INSTANCE.
 */
package app.ui.compose;

import B.r_2;

import N.N1_2;
import N.Q1_2;
import N.l0_2;
import N.n0_2;
import N.t0_2;

import P.l_2;
import P.q_2;

import app.ui.tooltip.TooltipText;
import e1.b_2;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * mode selects what invoke renders. A mode of 0 draws label as text in the menu item scope, and any
 * other value draws a tooltip box around a TooltipText.
 */
public final class MenuTooltipContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
   public final int mode;
   public final String label;

   public MenuTooltipContent(String label, int mode) {
      // The 3 is the lambda's arity and matches the three parameters of invoke.
      super(3);
      this.mode = mode;
      this.label = label;
   }

   @Override
   public Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0 -> {
            r_2 scope = (r_2)receiver;
            l_2 composer = (l_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            b_2.S(scope, "$this$SimpleDropDownMenuItem");
            // skip when nothing changed and the composer allows skipping
            if ((changed & 81) != 16 || !((q_2) composer).B()) {
               N1_2.b(
                       this.label,
                       androidx.compose.foundation.layout.c_2.a,
                       ((l0_2) ((q_2) composer).l(n0_2.a)).q,
                       0L,
                       null,
                       null,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       null,
                       composer,
                       48,
                       0,
                       131064
               );
            } else {
               ((q_2) composer).Q();
            }

            return Unit.INSTANCE;
         }
         default -> {
            Q1_2 scope = (Q1_2)receiver;
            l_2 composer = (l_2)composerArg;
            ((Number)changedArg).intValue();
            b_2.S(scope, "$this$TooltipBox");
            t0_2.g(
                    scope,
                    null,
                    o5.f_2.a.e,
                    0L,
                    0L,
                    0.0F,
                    0.0F,
                    c5.r_2.d(composer, 242059586, new TooltipText(this.label, 0)),
                    composer,
                    100663304,
                    123
            );
            return Unit.INSTANCE;
         }
      }
   }
}
