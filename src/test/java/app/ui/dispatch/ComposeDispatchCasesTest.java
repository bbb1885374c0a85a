/*
 * Drives ActionDispatcher, whose integer kind chooses what invoke() builds or does with its
 * payload. The kinds covered include layouts, input services, shaders, popup readiness,
 * saved-state holders, database openers, scroller hiding, list conversion, serializer descriptors
 * and state resets. The run helper creates a new dispatcher for each call, so no case shares state
 * with another.
 */
package app.ui.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Z_2;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import descriptors.BuiltDescriptor;
import descriptors.ContextualDescriptor;

import geometry.PackedSize;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.MutableStateHolder;

@RunWith(RobolectricTestRunner.class)
public class ComposeDispatchCasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object run(int kind, Object payload) {
        return new ActionDispatcher(kind, payload).invoke();
    }

    /**
     * Wraps the shader in a brush span together with a size state, so kind 3 can decide from the
     * size whether to return the shader.
     */
    private static Object shader(long size, Shader shader) {
        return run(3, new spans.ShaderSpan(new spans.ShaderSpan.Brush(shader), new MutableStateHolder(new PackedSize(size))));
    }

    @Test
    public void valueKindsBuildWhatTheirPayloadAsksFor() {
        StaticLayout layout = StaticLayout.Builder.obtain("a", 0, 1, new TextPaint(), 100).build();
        // Kind 0 wraps the StaticLayout in LayoutMetrics and keeps the same instance.
        assertSame(layout, ((LayoutMetrics) run(0, new LayoutWrapper(layout))).layout);
        View view = new View(context);
        // Kinds 1 and 2 derive an InputMethodManager and a BaseInputConnection from the view's
        // host.
        assertTrue(run(1, new input.InputMethodHost(view)) instanceof InputMethodManager);
        assertTrue(run(2, new input.TextInputHost(view)) instanceof BaseInputConnection);

        Shader gradient = new LinearGradient(0f, 0f, 1f, 1f, 0, 1, Shader.TileMode.CLAMP);
        // A size of 10 by 5 returns the shader itself. An unspecified size or a height of 0
        // returns null.
        assertSame(gradient, shader(app.compose.StringResources.offsetOf(10f, 5f), gradient));
        assertNull(shader(PackedSize.UNSPECIFIED, gradient));
        assertNull(shader(app.compose.StringResources.offsetOf(10f, 0f), gradient));

        popup.PopupHost popup = new popup.PopupHost();
        popup.parentBounds = "bounds";
        // Kind 4 is true only once both parent bounds and content size are set.
        assertEquals(false, run(4, popup));
        popup.popupContentSize = "size";
        assertEquals(true, run(4, popup));

        Map<String, Object> models = new HashMap<>();
        androidx.lifecycle.j0_2 owner = () -> models;
        // The first call creates the saved-state handles model and stores it in the owner's map
        // under that key. Later calls return the same instance.
        Z_2 handles = (Z_2) run(5, owner);
        assertSame(handles, run(5, owner));
        assertSame(handles, models.get("androidx.lifecycle.internal.SavedStateHandlesVM"));

        // Kind 6 returns the value source's result.
        assertEquals("computed", run(6, (values.ValueSource) () -> "computed"));
        sqlite.DatabaseOpener opener = new sqlite.DatabaseOpener(context, "x.db", null);
        opener.useNoBackupDirectory = true;
        // With useNoBackupDirectory set, the helper's database path lies under the no-backup files
        // directory.
        assertEquals(new File(context.getNoBackupFilesDir(), "x.db").getAbsolutePath(), ((sqlite.DatabaseHelper) run(7, opener)).getDatabaseName());
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(context);
        ((Runnable) run(8, scroller)).run();
        // The runnable from kind 8 makes the scroller INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, scroller.getVisibility());
        // Kind 9 turns an array into a list, kind 10 returns its payload unchanged, and kind 22
        // reads through the ValueGetter.
        assertEquals(List.of("a", "b"), run(9, new Object[]{"a", "b"}));
        assertSame(opener, run(10, opener));
        assertEquals("x", run(22, new app.tasks.ValueGetter(0, new MutableStateHolder("x"))));
    }

    @Test
    public void polymorphicDescriptorNamesTypeAndValueOfItsBaseClass() {
        // Kind 11 builds a contextual descriptor around a polymorphic one with "type" and "value"
        // elements, whose value element is named after the base class.
        ContextualDescriptor descriptor = (ContextualDescriptor) run(11, new serializers.PolymorphicHandler(CharSequence.class));
        BuiltDescriptor built = (BuiltDescriptor) descriptor.original;
        assertEquals("kotlinx.serialization.Polymorphic", built.serialName);
        assertEquals(List.of("type", "value"), built.elementNames);
        assertEquals("kotlinx.serialization.Polymorphic<CharSequence>", built.elementDescriptors.get(1).getSerialName());
        assertSame(CharSequence.class, descriptor.kClass);
    }

    @Test
    public void stateKindResetsTheValue() {
        MutableStateHolder state = new MutableStateHolder(5);
        // Kind 15 sets the state back to 0.
        run(15, state);
        assertEquals(0, state.getValue());
    }
}
