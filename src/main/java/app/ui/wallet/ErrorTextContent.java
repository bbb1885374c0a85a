/*
 * Provides two shared Compose lambdas that each draw one line of text: kind 0 shows the donation
 * load error string and kind 1 the donation loading string. The runtime calls invoke with a
 * composer and an int of change flags. invoke unwraps them for RenderText, which either skips the
 * group or resolves the string resource and draws it with an inset modifier. ComposableSingletons
 * wraps both instances.
 */
package app.ui.wallet;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;

import app.compose.StringResources;

import androidx.compose.foundation.layout.LayoutModifiers;

import ui.BaseModifier;

import common.Utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.fossify.messages.R;

public final class ErrorTextContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    static {
        errorText = new ErrorTextContent(0);
        loadingText = new ErrorTextContent(1);
    }

    /**
     * These instances are created once in the static block and shared, so callers need not
     * construct new ones.
     */
    public static final ErrorTextContent errorText;
    public static final ErrorTextContent loadingText;
    public final int kind;

    public ErrorTextContent(int i) {
        super(2);
        kind = i;
    }

    /**
     * When masking the flags with 11 leaves exactly 2 and the composer reports it is skipping, the
     * group is jumped over and nothing is drawn this pass, so the earlier output stays.
     */
    public final void RenderText(ComposeContext composer, int i) {
        BaseModifier modifier = BaseModifier.Companion;
        switch (kind) {
            case 0:
                if ((i & 11) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String stringRes = StringResources.stringResource(R.string.donation_load_error, composer);
                Utils.Text(LayoutModifiers.inset(modifier, 56, 0.0f, 0.0f, 0.0f, 14), stringRes, 0L, 0, 0, composer, 6, 28);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                String stringRes2 = StringResources.stringResource(R.string.donation_loading, composer);
                Utils.Text(LayoutModifiers.inset(modifier, 56, 0.0f, 0.0f, 0.0f, 14), stringRes2, 0L, 0, 0, composer, 6, 28);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RenderText((ComposeContext)composer, ((Number)i).intValue());
                return unit;
            default:
                RenderText((ComposeContext)composer, ((Number)i).intValue());
                return unit;
        }
    }
}
