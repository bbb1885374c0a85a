/*
 * Base activity that sizes system-bar padding and routes menu, back and service calls.
 * notificationPadding and navigationPadding measure the current window against the screen, or read
 * system resources, and then set top or bottom padding on the given view. Both do nothing on older
 * API levels. onOptionsItemSelected lets each active PreferenceFragmentBase handle a menu item
 * first and can end the activity. startService is swapped for startForegroundService where the
 * platform has it.
 */
package app.backup;

import fragments.PreferenceFragmentBase;

import kotlin.jvm.internal.Intrinsics;
import ui.AppCompatBaseActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public abstract class PaddedActivity extends AppCompatBaseActivity {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public final void showView(View item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.setVisibility(View.VISIBLE);
    }

    public final void hideView(View item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.setVisibility(View.GONE);
    }

    /**
     * On API 29 and later, sets top padding to the status bar height plus 2 pixels. On API 28 and
     * lower, in multi-window mode, or for the two window sizes listed below, the view's padding is
     * left untouched.
     */
    public final void notificationPadding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInMultiWindowMode()) return;

            }
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
            int heightWithNavBar = 0;
            int widthWithNavBar = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                heightWithNavBar = getWindowManager().getCurrentWindowMetrics().getBounds().height();
                widthWithNavBar = getWindowManager().getCurrentWindowMetrics().getBounds().width();
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                heightWithNavBar = displayMetrics.heightPixels;
                widthWithNavBar = displayMetrics.widthPixels;
            }

            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // these window sizes get no padding
            if (
                    (widthWithNavBar == 512 && heightWithNavBar == 260) ||
                                    (widthWithNavBar == 720 && heightWithNavBar == 382)
            ) {
                return;
            }
            if (isInMultiWindowMode()) {
                return;
            }
            int height = 0;
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            // The status bar height is added only when the system config reports a navigation bar;
            // otherwise the padding is just the 2 extra pixels. Example: a 63-pixel status bar
            // gives a top padding of 65.
            if (resourceId > 0 && resources.getBoolean(resourceId)) {
                int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (id > 0) {
                    height = getResources().getDimensionPixelSize(id);
                }
            }
            height += 2;

            view.setPadding(0, height, 0, 0);
        }
    }

    /**
     * On API 30 and later, sets bottom padding to the gap between the window height and the screen
     * height from system display metrics. Example: a 2400-pixel window bound over a 2280-pixel
     * display height pads the bottom by 120 pixels.
     */
    public final void navigationPadding(View appBar) {
        Intrinsics.checkNotNullParameter(appBar, "appBar");

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return;
        } else {
            // Get the height of the screen without the navbar
            int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
            int heightWithNavBar = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                heightWithNavBar = getWindowManager().getCurrentWindowMetrics().getBounds().height();
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                heightWithNavBar = displayMetrics.heightPixels;
            }
            int navbarHeight = heightWithNavBar - heightPixels;
            appBar.setPadding(0,0,0,navbarHeight);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List fragments = fragmentController.getFragmentManager().fragmentStore.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");

        // Each fragment is cast to PreferenceFragmentBase, so every non-null fragment here must be
        // of that type. The first active fragment that declines the item ends the method with
        // false. An active fragment that accepts the item finishes the activity, and the loop
        // still visits the rest.
        for (Object fragment : fragments) {
            if (fragment != null && ((PreferenceFragmentBase)fragment).isActive()) {
                if (!((PreferenceFragmentBase)fragment).onOptionsItemSelected(item)) {
                    return false;
                }

                this.finish();
            }
        }

        // Handle home button on toolbar
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(newBase);
    }

    @Override
    public final ComponentName startService(Intent service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // From API 26 the service is started as a foreground service, which must then call
        // startForeground promptly, as the platform requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return startForegroundService(service);
        return super.startService(service);
    }
}
