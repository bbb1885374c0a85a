/*
 * Composes small bodies through a composer kept for each test and compares what they emit. The
 * body lambda emits the marker "body", so a test can see whether content ran and where. The tests
 * cover ExpandableState, BorderedSurface with its colour sources, and the text bodies. The
 * remaining tests call their subjects directly: the colour scheme from preferences, TextViewStyler
 * on a real TextView, OnDisposeLambda on a window, and PickerChangeHandler drags over a five-item
 * list.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.colorsource.ColorSource;
import app.colorsource.DynamicSource;
import app.resource.BorderedSurface;
import app.resource.ExpandableState;
import app.theme.ColorSourceKeys;
import app.ui.compose.MenuTooltipContent;
import app.ui.compose.TextComposableWithStyle;
import app.ui.compose.TextViewStyler;
import app.ui.dispatch.ActionDispatcher;

import java.util.List;
import java.util.Set;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class ComposeBodiesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final P.q_2 composer = new P.q_2();
    private final Function2<Object, Object, Object> body = (c, changed) -> ((P.q_2) c).emitted.add("body");

    private List<Object> show(Function2<Object, Object, Object> content) {
        // The context is registered before each compose, since bodies resolve strings and colours
        // through it.
        composer.locals.put(app.messages.menu.Y_2.b, context);
        composer.compose(content);
        // Returns the composer's own list, not a copy, so each assertion has to read it before the
        // next show().
        return composer.emitted;
    }

    @Test
    public void expandableStateShowsContentOnlyWhileExpanded() {
        ExpandableState state = new ExpandableState(false);
        Function2<Object, Object, Object> screen = (c, changed) -> {
            // The content is passed with changed 0, so the result depends only on the expanded
            // state.
            state.renderContent(body, (P.l_2) c, 0);
            return null;
        };
        assertEquals(List.of(), show(screen));
        state.toggle();
        assertEquals(List.of("body"), show(screen));
        state.toggle();
        assertEquals(List.of(), show(screen));
        state.toggle();
        // The previous toggle expanded the state again; ActionDispatcher mode 18 collapses it, so
        // nothing is shown.
        new ActionDispatcher(18, state).invoke();
        assertEquals(List.of(), show(screen));
    }

    @Test
    public void surfaceBorderAndColourFollowTheColourSource() {
        Function2<Object, Object, Object> screen = (c, changed) -> {
            // With a null modifier and last argument 1, the first emission is a modifier whose
            // first element is a border; the colour h0.r_2.b and then the content follow.
            BorderedSurface.surface(null, body, (P.l_2) c, 0, 1);
            return null;
        };
        List<Object> shown = show(screen);
        assertTrue(((b0.n_2) shown.get(0)).elements.get(0) instanceof BorderModifierNodeElement);
        assertEquals(List.of(h0.r_2.b, "body"), shown.subList(1, 3));

        // DynamicSource takes the surface colour from R.color.dynamic_surface.
        composer.locals.put(ColorSourceKeys.LocalColorSource, new DynamicSource());
        // An explicit modifier, checked by identity below.
        b0.q_2 given = new b0.n_2(new java.util.ArrayList<>());
        shown = show((c, changed) -> {
            BorderedSurface.surface(given, body, (P.l_2) c, 0, 0);
            return null;
        });
        // Without a border the caller's modifier is kept.
        assertSame(given, shown.get(0));
        // A colour is packed into the upper 32 bits after masking to unsigned; for example
        // 0xFF112233 becomes 0xFF112233_00000000.
        assertEquals((context.getColor(R.color.dynamic_surface) & 0xFFFFFFFFL) << 32, shown.get(1));

        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("primary_color", 0xFF112233).apply();
        // A ColorSource with no overrides falls back to the "primary_color" preference, packed the
        // same way.
        composer.locals.put(ColorSourceKeys.LocalColorSource, new ColorSource() { });
        assertEquals(0xFF112233L << 32, show(screen).get(1));
    }

    @Test
    public void scaffoldReleasesBothResourcesOnce() {
        // Both flags are set by the first composition; after the scope flag is reset, a second
        // composition leaves it false, so the release ran only once.
        app.messages.menu.r0_2 scope = new app.messages.menu.r0_2();
        f0.k_2 params = new f0.k_2();
        Function2<Object, Object, Object> screen = (c, changed) -> {
            BorderedSurface.scaffold(scope, params, (P.l_2) c, 0, 0);
            return null;
        };
        show(screen);
        assertTrue(scope.released && params.released);
        scope.released = false;
        show(screen);
        assertTrue(!scope.released);
    }

    @Test
    public void textBodiesShowTheirTextAndRecomposeThemselves() {
        // Modes 0 and 1 take different receivers but both emit the label.
        assertEquals(List.of("label"), show((c, ch) -> new MenuTooltipContent("label", 0).invoke(new B.r_2(), c, 0)));
        assertEquals(List.of("label"), show((c, ch) -> new MenuTooltipContent("label", 1).invoke(new N.Q1_2() { }, c, 0)));
        assertEquals(List.of("text"), show(new TextComposableWithStyle(null, null, null, 0, () -> "text", 0, 0)));
        assertEquals(List.of("text"), show(new app.ui.compose.TextComposable(null, 0L, true, 0, () -> "text", 0, 0)));
        // ComposableInvoker emits the resolved string only when its flag is true.
        assertEquals(List.of(context.getString(R.string.donation_loading)), show(new ComposableInvoker(0, R.string.donation_loading, true)));
        assertEquals(List.of(), show(new ComposableInvoker(0, R.string.donation_loading, false)));
        // ContentRecomposer with zero arguments emits a fixed colour in the same packed form.
        assertEquals(List.of(0xFF3F51B5L << 32), show(new ContentRecomposer(0, 0)));
        assertEquals(0f, NoOpStyle.INSTANCE.a(composer).a, 0f);
    }

    @Test
    public void colorSchemeComesFromTheSettingsAndTheDynamicButtonColour() {
        composition.ComposerImpl colors = new composition.ComposerImpl();
        colors.locals.put(app.messages.menu.Y_2.b, context);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("text_color", 0xFF010203).putInt("accent_color", 0xFF040506).apply();
        // Accent and text come from the two preferences written above; the background is the fixed
        // value shown, and the button colour comes from a resource.
        theme.ColorScheme scheme = coroutines.AppHelpers.rememberColorScheme(colors);
        assertEquals(List.of(0xFFEEEEEE, 0xFF040506, 0xFF010203, context.getColor(R.color.dynamic_button_text)),
                List.of(scheme.background, scheme.accent, scheme.text, scheme.button));
    }

    @Test
    public void textViewStylerSwapsTextAndLinkColours() {
        TextView view = new TextView(context);
        // Colours are packed in the upper 32 bits; the size packs 1 in the upper word and the
        // float bits of 18 in the lower word, which comes out as an 18-pixel size.
        new TextViewStyler(0xFF0000FFL << 32, 0xFFFF0000L << 32, () -> "see https://example.org", 4, 0x100000000L | Float.floatToRawIntBits(18f), true, view).invoke(view);
        assertEquals(0xFF0000FF, view.getCurrentTextColor());
        assertEquals(0xFFFF0000, view.getLinkTextColors().getDefaultColor());
        assertEquals(18f, view.getTextSize(), 0f);
        // The text holds one link, so exactly one URL span is attached.
        assertEquals(1, view.getUrls().length);
    }

    @Test
    public void disposableEffectColoursTheNavigationBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        n5.a_2 controller = new n5.a_2(activity.getWindow());
        // The packed colour sets the navigation bar colour, and the last flag turns on dark icons
        // on the controller.
        Object result = new OnDisposeLambda(controller, 0xFF336699L << 32, false, true).invoke(new P.N_2());
        assertEquals(0xFF336699, activity.getWindow().getNavigationBarColor());
        assertTrue(controller.darkIcons && result instanceof G.q_2);
    }

    @Test
    public void dragAddsTheItemUnderThePointerAndAutoScrollsNearTheEdge() {
        // Five keys and a 500-pixel viewport; the 100f passed below works as the row height and
        // edge distance in the traced values.
        C.K list = new C.K();
        list.keys.addAll(List.of(1L, 2L, 3L, 4L, 5L));
        list.viewportHeight = 500;
        kotlin.jvm.internal.Ref.ObjectRef start = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef last = new kotlin.jvm.internal.Ref.ObjectRef();
        start.element = 1L;
        last.element = 1L;
        P.h0_2 selection = new composer.MutableStateHolder(Set.of(1L));
        P.h0_2 autoScroll = new composer.MutableStateHolder(0f);
        PickerChangeHandler drag = new PickerChangeHandler(start, list, autoScroll, 100f, last, selection, List.of(1L, 2L, 3L, 4L, 5L), true);
        drag.invoke(new r0.t_2(StringResources.offsetOf(10f, 250f)), new g0.c_2(0L));
        // y 250 with 100-pixel rows lands on the third key, 3, which is added beside 1 and becomes
        // last; it is far from both edges, so no auto-scroll.
        assertEquals(Set.of(1L, 3L), selection.getValue());
        assertEquals(3L, last.element);
        assertEquals(0f, autoScroll.getValue());
        drag.invoke(new r0.t_2(StringResources.offsetOf(10f, list.keys.size() * 100f - 40f)), new g0.c_2(0L));
        assertEquals(Set.of(1L, 3L, 5L), selection.getValue());
        // y 460 is 40 pixels from the bottom edge: key 5 is added and the scroll speed is 100 − 40
        // = 60.
        assertEquals(60f, autoScroll.getValue());
        drag.invoke(new r0.t_2(StringResources.offsetOf(10f, 20f)), new g0.c_2(0L));
        assertEquals(Set.of(1L, 3L, 5L), selection.getValue());
        // y 20 is over key 1, which is already selected, so the selection is unchanged; near the
        // top edge the speed is −(100 − 20) = −80.
        assertEquals(-80f, autoScroll.getValue());
        // Back onto the selected last item, which has no row after it: the selection stays.
        drag.invoke(new r0.t_2(StringResources.offsetOf(10f, list.keys.size() * 100f - 40f)), new g0.c_2(0L));
        assertEquals(Set.of(1L, 3L, 5L), selection.getValue());
    }
}
