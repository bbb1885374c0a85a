/*
 * Builds the sections of the blocked-numbers screens by adding each row's label output and then
 * its action to the composer's emitted list. row is the step they all share, and item turns a
 * three-argument content lambda into a two-argument label. Each screen uses its boolean flags to
 * choose which rows appear, and the order of the calls fixes the order of the rows.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// The sections of the blocked-numbers screens: each row shows its label, then hands on its action.
public final class BlockedNumberScreens {
    public static final b0.q_2 headerStyle = b0.n_2.b;

    /**
     * row always invokes the label before adding the action, so a row's label output always comes
     * ahead of its action; the label gets changed flags of 0.
     */
    static void row(Function2<Object, Object, Object> label, Function0<Object> action, P.l_2 composer) {
        label.invoke(composer, 0);
        ((P.q_2) composer).emitted.add(action);
    }

    // A list item's content, shown in an item scope of its own.
    static Function2<Object, Object, Object> item(X.c_2 content) {
        // A new scope object is made on each invocation, while composer and changed pass through
        // unchanged.
        return (composer, changed) -> content.invoke(new C.b_2(), composer, changed);
    }

    /**
     * Rows come in the order first, second, third, fourth; for example, showFirst and showThird
     * true with showSecond false gives rows for first, third and fourth.
     */
    public static void listScreen(Function0<Object> first, Function0<Object> second, Function0<Object> third, boolean showFirst, boolean showSecond,
            boolean showThird, Function0<Object> fourth, P.l_2 composer, int changed) {
        if (showFirst) {
            row(BlockedNumberActionLambdas.lambda0, first, composer);
        }
        if (showSecond) {
            row(BlockedNumberActionLambdas.lambda1, second, composer);
        }
        if (showThird) {
            row(BlockedNumberActionLambdas.lambda2, third, composer);
        }
        // The fourth row has no flag and is always added, so with all three flags false only this
        // row appears.
        row(BlockedNumberActionLambdas.lambda3, fourth, composer);
    }

    public static void contentPanel(boolean show, Function0<Object> first, Function0<Object> second, P.l_2 composer, int changed) {
        // When show is false nothing is added; otherwise both rows are added, in order.
        if (show) {
            row(item(ListItemLambdas.lambda2), first, composer);
            row(item(ListItemLambdas.lambda7), second, composer);
        }
    }

    public static void headerScreen(Function0<Object> first, Function0<Object> second, Function0<Object> third, P.l_2 composer, int changed) {
        row(item(ListItemLambdas.lambda3), first, composer);
        row(item(ListItemLambdas.lambda9), second, composer);
        // The third row's label is built inline: it reads the composer's N.n0_2.a entry and passes
        // its p field, wrapped in h0.r_2, to the content lambda.
        row((c, ch) -> ListItemLambdas.lambda0.invoke(new h0.r_2(((N.l0_2) ((P.q_2) c).l(N.n0_2.a)).p), c, ch), third, composer);
    }

    public static void menuScreen(boolean showFirst, Function0<Object> first, Function0<Object> second, boolean showThird, boolean showFourth,
            Function0<Object> third, Function0<Object> fourth, String version, Function0<Object> fifth, P.l_2 composer, int changed) {
        P.q_2 c = (P.q_2) composer;
        if (showFirst) {
            row(SummaryLambdas.lambda2, first, composer);
        }
        // The second row has no flag, so menuScreen always includes it, even when every flag is
        // false.
        row(item(SummaryLambdas.lambda4), second, composer);
        if (showThird) {
            row(item(SummaryLambdas.lambda5), third, composer);
        }
        if (showFourth) {
            row(item(ListItemLambdas.lambda2), fourth, composer);
        }
        // After the rows, the last summary lambda runs with the q field of the same composer
        // lookup, then version and fifth are added, so these three always close the menu.
        SummaryLambdas.lambda3.invoke(new h0.r_2(((N.l0_2) c.l(N.n0_2.a)).q), composer, 0);
        c.emitted.add(version);
        c.emitted.add(fifth);
    }

    /**
     * actionBar adds onBack first and then invokes the four slot lambdas in order, each with
     * changed flags of 0.
     */
    public static void actionBar(Function0<Object> onBack, Function2<Object, Object, Object> first, Function2<Object, Object, Object> second, Function2<Object, Object, Object> third, Function2<Object, Object, Object> fourth, P.l_2 composer, int changed) {
        ((P.q_2) composer).emitted.add(onBack);
        first.invoke(composer, 0);
        second.invoke(composer, 0);
        third.invoke(composer, 0);
        fourth.invoke(composer, 0);
    }
}
