/*
 * A one-argument lambda that styles the TextView it is given from values captured at construction.
 * Each invoke sets the two colours, the text, the alignment, the size and LinkMovementMethod on
 * that view. When linkable is true, it also calls b_2.g1 on the captured textView field.
 */
package app.ui.compose;

import P0.n_2;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import e1.b_2;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Applies colours, text, alignment, size and link handling to the TextView passed to invoke, then
 * returns Unit.INSTANCE.
 */
public final class TextViewStyler extends Lambda<Object> implements Function1<Object, Object> {
   public final long linkColor;
   public final Function0<Object> textProvider;
   public final long fontColor;
   public final int alignment;
   public final long textSize;
   public final boolean linkable;
   public final TextView textView;

   public TextViewStyler(long linkColor, long fontColor, Function0<Object> textProvider,
      int alignment, long textSize, boolean linkable, TextView textView) {
      super(1);
      this.linkColor = linkColor;
      this.fontColor = fontColor;
      this.textProvider = textProvider;
      this.alignment = alignment;
      this.textSize = textSize;
      this.linkable = linkable;
      this.textView = textView;
   }

   @Override
   public Object invoke(Object value) {
      TextView textView = (TextView)value;
      b_2.S(textView, "textView");
      // The field linkColor goes to setTextColor, and fontColor goes to setLinkTextColor on the
      // next line.
      textView.setTextColor(androidx.compose.ui.graphics.a_2.s(this.linkColor));
      textView.setLinkTextColor(androidx.compose.ui.graphics.a_2.s(this.fontColor));
      // The provider runs on every invoke, and a result that is not a CharSequence throws
      // ClassCastException.
      textView.setText((CharSequence)this.textProvider.invoke());
      textView.setTextAlignment(this.alignment);
      // The long textSize goes through n_2.c before setTextSize.
      textView.setTextSize(n_2.c(this.textSize));
      // LinkMovementMethod is set whether or not linkable is true.
      textView.setMovementMethod(LinkMovementMethod.getInstance());

      if (this.linkable) {
         // This acts on the captured textView field, not on the view passed to invoke.
         b_2.g1(this.textView);
      }

      return Unit.INSTANCE;
   }
}
