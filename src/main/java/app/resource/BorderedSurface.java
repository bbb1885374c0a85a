/*
 * Supplies composable building blocks whose look depends on the ColorSource that the composer's l
 * returns for LocalColorSource. surface runs content inside u1_2.a with three inputs: its modifier
 * after borderModifier, the shared shape, and the color chosen by contentColor. scaffold builds or
 * reuses a ReleaseResourcesJob for a scope provider and params and hands it to s_2.d. Both
 * composables fold per-argument bits into a copy of changedIdx, then run or skip their body, and
 * end by storing a restart object that holds their arguments.
 */
package app.resource;

import I.P_2;

import app.palette.ContactUtils;

import N.l0_2;
import N.n0_2;
import N.u1_2;
import N.x1_2;

import P.l_2;
import P.s_2;
import P.y0_2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;

import b0.n_2;
import b0.q_2;

import c5.r_2;

import f0.k_2;

import h0.L;

import kotlin.Unit;

import app.theme.BorderDefaults;
import app.theme.ColorSourceKeys;
import app.theme.ShapeTokens;

import app.colorsource.ColorSource;
import app.colorsource.DynamicSource;
import app.colorsource.ThemeSource;

import app.messages.menu.P0_2;
import app.messages.menu.Y_2;
import app.messages.menu.p0_2;

import app.platform.Executors;
import kotlin.jvm.functions.Function2;
import org.fossify.messages.R;

public abstract class BorderedSurface {
    /**
     * The u1_2.a call in surface and the border in borderModifier both use this shape, so the
     * outline follows the surface's edge.
     */
    public static final F.a_2 shape = ShapeTokens.Default.Medium;
    /**
     * Passed to u1_2.a as zero; the only nonzero border width in this class is the 1 given in
     * borderModifier.
     */
    public static final float borderWidth = 0;

    public static final void surface(q_2 modifier, final Function2<Object, Object, Object> content, l_2 compose, final int changedIdx, int defaultsIdx) {
        q_2 modifier2;
        int changedIdx2;
        P.q_2 $composer = (P.q_2) compose;
        $composer.W(528178569);
        // Each argument owns a bit slot in changedIdx2: mask 14 for modifier, 112 for content. A
        // defaulted modifier (defaultsIdx bit 1) is marked 6. Otherwise, if the caller left the
        // slot empty, it gets 4 when f(modifier) is true and 2 when it is false.
        if ((defaultsIdx & 1) != 0) {
            modifier2 = modifier;
            changedIdx2 = changedIdx | 6;
        } else if ((changedIdx & 14) == 0) {
            modifier2 = modifier;
            changedIdx2 = changedIdx | ($composer.f(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            changedIdx2 = changedIdx;
        }
        // The same scheme applies to content one slot up: 48 when defaulted, else 32 or 16
        // depending on h(content).
        if ((defaultsIdx & 2) != 0) {
            changedIdx2 |= 48;
        } else if ((changedIdx & 112) == 0) {
            changedIdx2 |= $composer.h(content) ? 32 : 16;
        }
        // Mask 91 ignores the 4 and 32 bits. For example, 2|16 = 18 masks to 18, and 18^18 = 0, so
        // the body is skipped only when B() is also true. By contrast, 4|16 = 20 masks to 16, and
        // 16^18 = 2, so the body always runs.
        if (((changedIdx2 & 91) ^ 18) != 0 || !$composer.B()) {
            // When the modifier was defaulted, n_2.b is used instead, and that value is also what
            // the restart object captures.
            if ((defaultsIdx & 1) != 0) {
                modifier2 = n_2.b;
            }
            // modifier2 goes through borderModifier first; only a ThemeSource adds the border, and
            // every other source keeps modifier2 as it is.
            u1_2.a(borderModifier(modifier2, $composer), shape, contentColor($composer), 0L, borderWidth, 0.0f, r_2.d($composer, -135741404, new x1_2(content, 1)), $composer, 12607536, 104);
        } else {
            $composer.Q();
        }
        y0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // The restart object gets the caller's original changedIdx and defaultsIdx rather than
            // changedIdx2, so a re-run recomputes the slot bits.
            endRestartGroup.d = new P_2(modifier2, content, changedIdx, defaultsIdx, 3);
        }
    }

    public static final void scaffold(P0_2 scopeProvider, final k_2 params, l_2 compose, final int changedIdx, int defaultsIdx) {
        int changedIdx2;
        P0_2 scopeProvider2;
        P.q_2 $composer = (P.q_2) compose;
        $composer.W(-1199929914);
        // Unlike surface, this never passes a defaulted scopeProvider to f; bit 1 of defaultsIdx
        // forces 2 into the slot.
        if ((changedIdx & 14) == 0) {
            changedIdx2 = changedIdx | ((defaultsIdx & 1) == 0 && $composer.f(scopeProvider) ? 4 : 2);
        } else {
            changedIdx2 = changedIdx;
        }
        if ((defaultsIdx & 2) != 0) {
            changedIdx2 |= 48;
        } else if ((changedIdx & 112) == 0) {
            changedIdx2 |= $composer.f(params) ? 32 : 16;
        }
        if (((changedIdx2 & 91) ^ 18) != 0 || !$composer.B()) {
            $composer.S();
            // -15 is ~14, so &= -15 clears the scopeProvider slot whenever defaultsIdx marks that
            // argument as defaulted.
            if ((changedIdx & 1) != 0 && !$composer.A()) {
                $composer.Q();
                if ((defaultsIdx & 1) != 0) {
                    changedIdx2 &= -15;
                }
                scopeProvider2 = scopeProvider;
            } else if ((defaultsIdx & 1) != 0) {
                // The defaulted scopeProvider is read under p0_2.m. Its cleared slot means the
                // invalid$iv test below will call f on it.
                scopeProvider2 = (P0_2) $composer.l(p0_2.m);
                changedIdx2 &= -15;
            } else {
                scopeProvider2 = scopeProvider;
            }
            $composer.u();
            Unit unit = Unit.INSTANCE;
            $composer.V(1272136770);
            // A scopeProvider slot of 0 gives 0^6 = 6 > 4, so f(scopeProvider2) decides. Slot 2
            // gives 4, which makes that part false. Slot 4 satisfies (changedIdx2 & 6) == 4
            // directly. A params slot of 32 also makes the result true.
            boolean invalid$iv = ((((changedIdx2 & 14) ^ 6) > 4 && $composer.f(scopeProvider2)) || (changedIdx2 & 6) == 4) | ((changedIdx2 & 112) == 32);
            Object it$iv = $composer.L();
            // The value from L() is reused unless invalid$iv is true or it equals P.k_2.m. In
            // those cases a new ReleaseResourcesJob is built with null as its third argument and
            // passed to g0.
            if (invalid$iv || it$iv == P.k_2.m) {
                it$iv = new ReleaseResourcesJob(scopeProvider2, params, null);
                $composer.g0(it$iv);
            }
            $composer.t(false);
            // The first argument is the constant Unit, so only the job object differs between
            // calls.
            s_2.d(unit, (Function2<Object, Object, Object>) it$iv, $composer);
        } else {
            $composer.Q();
            scopeProvider2 = scopeProvider;
        }
        y0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Unlike surface, this restart object captures the resolved scopeProvider2 rather than
            // the argument as passed.
            endRestartGroup.d = new C.q_2(scopeProvider2, params, changedIdx, defaultsIdx, 1);
        }
    }

    public static final q_2 borderModifier(q_2 $this$borderModifier, l_2 compose) {
        // A null or non-ThemeSource value fails instanceof, so the receiver is returned unchanged.
        if (((ColorSource) ((P.q_2) compose).l(ColorSourceKeys.LocalColorSource)) instanceof ThemeSource) {
            return $this$borderModifier.b(new BorderModifierNodeElement(1, new L(BorderDefaults.DefaultColor), shape));
        }
        return $this$borderModifier;
    }

    public static final long contentColor(l_2 compose) {
        long colorSourceColor;
        P.q_2 $composer = (P.q_2) compose;
        ColorSource colorSource = (ColorSource) $composer.l(ColorSourceKeys.LocalColorSource);
        // ThemeSource yields h0.r_2.b. Anything that is neither ThemeSource nor DynamicSource,
        // null included, falls to the last branch.
        if (colorSource instanceof ThemeSource) {
            $composer.V(-1603432262);
            $composer.t(false);
            colorSourceColor = h0.r_2.b;
        } else if (colorSource instanceof DynamicSource) {
            $composer.V(-1603432211);
            // When this is true, R.color.dynamic_surface is resolved through A0.a_2.a.a with the
            // Context read under Y_2.b. Otherwise field p of the l0_2 read under n0_2.a is used.
            if (Executors.isEnabled()) {
                $composer.V(-1603432196);
                colorSourceColor = A0.a_2.a.a((Context) $composer.l(Y_2.b), R.color.dynamic_surface);
            } else {
                $composer.V(-1603432116);
                colorSourceColor = ((l0_2) $composer.l(n0_2.a)).p;
            }
            // This branch makes two V calls, so t(false) runs twice.
            $composer.t(false);
            $composer.t(false);
        } else {
            $composer.V(-1603432074);
            // The color comes from getPrimary() of ContactUtils.fromContext on the same Context,
            // converted by a_2.b.
            long composeColor = androidx.compose.ui.graphics.a_2.b(ContactUtils.fromContext((Context) $composer.l(Y_2.b)).getPrimary());
            $composer.t(false);
            colorSourceColor = composeColor;
        }
        return colorSourceColor;
    }
}
