/*
 * Two-argument callback that calls either ContactUtils.PrimaryContent or
 * ContactUtils.SecondaryContent with the composer it receives and the captured changed mask. The
 * integer id captured at construction picks which one. The composer argument is cast to l_2, and
 * the second argument is unboxed but not used.
 */
package app.compose;

import contacts.ContactUtils;

import P.l_2;
import P.s_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int $id;
    public final int $changed;

    public ContentRecomposer(int changed, int id) {
        super(2);
        this.$id = id;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int changed = this.$changed;
        int id = this.$id;
        // The outer switch splits on id, but both branches hold the same code. The choice is made
        // by the inner switch: id 0 calls PrimaryContent, and any other id, negative ones
        // included, calls SecondaryContent.
        switch (id) {
            case 0:
                {
                    l_2 c = (l_2) composerArg;
                    ((Number) changedArg).intValue();
                    switch (id) {
                        case 0:
                            // Here, as in the other three calls, changed is ORed with 1 before
                            // s_2.n, so the low bit is always set.
                            ContactUtils.PrimaryContent(c, s_2.n(changed | 1));
                            break;
                        default:
                            ContactUtils.SecondaryContent(c, s_2.n(changed | 1));
                            break;
                    }
                    return unit;
                }
            default:
                {
                    l_2 c = (l_2) composerArg;
                    ((Number) changedArg).intValue();
                    switch (id) {
                        case 0:
                            ContactUtils.PrimaryContent(c, s_2.n(changed | 1));
                            break;
                        default:
                            ContactUtils.SecondaryContent(c, s_2.n(changed | 1));
                            break;
                    }
                    return unit;
                }
        }
    }
}
