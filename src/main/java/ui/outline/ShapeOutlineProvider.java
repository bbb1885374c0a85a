/*
 * Builds a ShapeableImageView's outline from its shape. Without a shapeAppearanceModel the outline
 * is left untouched. Otherwise the view's shadowDrawable is created on first use, set to the
 * destination rectangle rounded to whole pixels, and asked for its outline.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.BackgroundDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    /**
     * Reused on every getOutline call, so no Rect is allocated per call.
     */
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (shapeView.shapeAppearanceModel == null) return;
        
        if (shapeView.shadowDrawable == null) {
            shapeView.shadowDrawable = new BackgroundDrawable(shapeView.shapeAppearanceModel);
        }
        
        RectF rectF = shapeView.destination;
        // Example: destination 0.4, 0.6, 99.5, 50.2 rounds to the bounds 0, 1, 100, 50.
        rectF.round(this.bounds);
        BackgroundDrawable backgroundDrawable = shapeView.shadowDrawable;
        backgroundDrawable.setBounds(this.bounds);
        backgroundDrawable.getOutline(outline);
    }
}
