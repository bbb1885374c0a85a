/*
 * Sets a view's pointer icon from a PointerIconType: a SystemPointerIcon supplies the system icon
 * type looked up in the view's context, and any other type gets the icon from DefaultPointerIcon.
 * The view is updated only when its current icon differs from the chosen one.
 */
package app.messages.menu;

import android.view.PointerIcon;
import android.view.View;

import common.CommonUtils;
import compat.DefaultPointerIcon;
import pointer.PointerIconType;
import pointer.SystemPointerIcon;

public final class PointerIconApplier {
	public static final PointerIconApplier INSTANCE = new PointerIconApplier();
	
	public void applyPointerIcon(View view, PointerIconType pointerIconType) {
		PointerIcon pointerIcon;
		if (pointerIconType instanceof SystemPointerIcon) {
			pointerIcon = PointerIcon.getSystemIcon(view.getContext(), ((SystemPointerIcon) pointerIconType).type);
		} else {
			pointerIcon = DefaultPointerIcon.create(view.getContext());
		}
		if (!CommonUtils.areEqual(view.getPointerIcon(), pointerIcon)) {
			view.setPointerIcon(pointerIcon);
		}
	}
}
