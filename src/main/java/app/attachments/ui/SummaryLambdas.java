/*
 * Builds six static X.c_2 values when the class loads. They take the two menu labels (item8 copy,
 * item9 delete), the version text (item10), the notice (item11) and the empty-list text (item12)
 * from BlockedNumberListItems, plus the icon body, component13.
 */
package app.attachments.ui;

// Composable wrappers around menu item and list bodies.
public abstract class SummaryLambdas {

    public static final X.c_2 lambda0;
    public static final X.c_2 lambda1;
    public static final X.c_2 lambda2;
    public static final X.c_2 lambda3;
    public static final X.c_2 lambda4;
    public static final X.c_2 lambda5;

    static {
        BlockedNumberListItems item8 = BlockedNumberListItems.item8;
        lambda0 = new X.c_2(item8, false, 1102570713);
        BlockedNumberListItems item9 = BlockedNumberListItems.item9;
        lambda1 = new X.c_2(item9, false, -830128560);
        BlockedNumberComposables component13 = BlockedNumberComposables.component13;
        // lambda2 is the only wrapper here around a two-argument body; through invoke it reaches
        // the default branch of Composer, which draws the icon.
        lambda2 = new X.c_2(component13, false, 1965020967);
        BlockedNumberListItems item10 = BlockedNumberListItems.item10;
        lambda3 = new X.c_2(item10, false, 1471068697);
        BlockedNumberListItems item11 = BlockedNumberListItems.item11;
        lambda4 = new X.c_2(item11, false, 1308015979);
        BlockedNumberListItems item12 = BlockedNumberListItems.item12;
        lambda5 = new X.c_2(item12, false, -1446449278);
    }
}
