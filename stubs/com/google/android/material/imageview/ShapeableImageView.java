// Stand-in for the Material shapeable image view: an image view with a shape model, the drawable
// that gives its outline, and the rectangle the image is drawn in.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import shape.BackgroundDrawable;
import shape.ShapeAppearanceModel;

public class ShapeableImageView extends AppCompatImageView {
    public ShapeAppearanceModel shapeAppearanceModel;
    public BackgroundDrawable shadowDrawable;
    public final RectF destination = new RectF();

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        destination.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }
}
