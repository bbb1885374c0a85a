/*
 * Covers four small view helpers. The pointer helper compares icons before setting them, and
 * ConfigurationCacheCallbacks evicts cache entries whose config mask matches a change or whose
 * reference has been cleared. ShapeOutlineProvider rounds a float destination into the outline,
 * and the last test covers focus and random-number helpers.
 */
package app.messages.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.PointerIcon;
import android.view.View;
import android.widget.FrameLayout;

import app.random.ThreadLocalRandomProvider;
import cache.CachedResource;
import cache.ResourceCache;
import com.google.android.material.imageview.ShapeableImageView;
import pointer.PointerIconType;
import pointer.SystemPointerIcon;
import shape.BackgroundDrawable;
import shape.ShapeAppearanceModel;
import ui.outline.ShapeOutlineProvider;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pointerIconIsSetOnlyWhenItDiffers() {
        View view = new View(context);
        // The view starts with no pointer icon, so the first call sets the system hand icon.
        PointerIconApplier.INSTANCE.applyPointerIcon(view, new SystemPointerIcon(PointerIcon.TYPE_HAND));
        PointerIcon hand = view.getPointerIcon();
        assertEquals(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND), hand);
        PointerIconApplier.INSTANCE.applyPointerIcon(view, new SystemPointerIcon(PointerIcon.TYPE_HAND));
        // The same instance remains, so a second call with an equal icon does not replace it.
        assertSame(hand, view.getPointerIcon());
        // An icon type that is not a SystemPointerIcon falls back to the default system icon.
        PointerIconApplier.INSTANCE.applyPointerIcon(view, new PointerIconType() { });
        assertEquals(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT), view.getPointerIcon());
    }

    @Test
    public void configurationChangeDropsStaleAndCollectedEntries() {
        Configuration cached = new Configuration(context.getResources().getConfiguration());
        cached.orientation = Configuration.ORIENTATION_PORTRAIT;
        ResourceCache cache = new ResourceCache();
        CachedResource byOrientation = new CachedResource(ActivityInfo.CONFIG_ORIENTATION);
        CachedResource byLocale = new CachedResource(ActivityInfo.CONFIG_LOCALE);
        // Entry 1 depends on orientation, entry 2 on locale, and entry 3 is a reference with no
        // referent, like one already collected.
        cache.entries.put(1, new WeakReference<>(byOrientation));
        cache.entries.put(2, new WeakReference<>(byLocale));
        cache.entries.put(3, new WeakReference<>(null));
        ConfigurationCacheCallbacks callbacks = new ConfigurationCacheCallbacks(cached, cache);

        Configuration turned = new Configuration(cached);
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Only the orientation differs. Entry 1 goes because its mask covers orientation, entry 3
        // goes because it has nothing left, and entry 2 stays.
        callbacks.onConfigurationChanged(turned);
        assertEquals(Set.of(2), cache.entries.keySet());
        // The callbacks write the new values into the Configuration they were given, so the next
        // change is compared against landscape.
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, cached.orientation);

        // Low memory empties the cache whatever the entries' masks are.
        callbacks.onLowMemory();
        assertTrue(cache.entries.isEmpty());
    }

    @Test
    public void outlineFollowsTheShapeOverTheRoundedDestination() {
        ShapeableImageView image = new ShapeableImageView(context);
        ShapeOutlineProvider provider = new ShapeOutlineProvider(image);
        Outline outline = new Outline();
        provider.getOutline(image, outline);
        // Without a shape appearance model the outline is left empty.
        assertTrue(outline.isEmpty());

        image.shapeAppearanceModel = new ShapeAppearanceModel(4);
        // Each edge is rounded to the nearest whole pixel: 1.4→1, 2.6→3, 10.5→11 and 20→20, which
        // gives Rect(1, 3, 11, 20) with the model's radius of 4.
        image.destination.set(1.4f, 2.6f, 10.5f, 20f);
        provider.getOutline(image, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(1, 3, 11, 20), rect);
        assertEquals(4f, outline.getRadius(), 0f);
        BackgroundDrawable drawable = image.shadowDrawable;
        // A second outline pass reuses the existing shadowDrawable instead of building another.
        provider.getOutline(image, outline);
        assertSame(drawable, image.shadowDrawable);
    }

    @Test
    public void focusAndRandomHelpers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        View view = new View(activity);
        frame.addView(view);
        // The view is placed in a set-up activity's content, so it is attached when focus is
        // applied.
        activity.setContentView(frame);
        ViewHelper.INSTANCE.applyFocus(view);
        assertTrue(view.isFocused());

        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        // getImpl returns the current thread's ThreadLocalRandom itself, not a new generator.
        assertSame(ThreadLocalRandom.current(), random.getImpl());
    }
}
