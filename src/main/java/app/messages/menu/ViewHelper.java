/*
 * Singleton that passes a view unchanged to ViewUtils.applyFocus.
 */
package app.messages.menu;

import android.view.View;

import viewcompat.ViewUtils;

public final class ViewHelper {
	public static final ViewHelper INSTANCE = new ViewHelper();
	
	public void applyFocus(View view) {
		ViewUtils.applyFocus(view);
	}
	
}
