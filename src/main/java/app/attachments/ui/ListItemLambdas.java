/*
 * Builds eleven static X.c_2 values when the class loads, each from one singleton, the flag false
 * and a fixed int. Eight take BlockedNumberListItems items 0 to 7, and three take
 * BlockedNumberComposables components 10, 11 and 12. The field order does not follow item order:
 * lambda9 and lambda10 take item1 and item2.
 */
package app.attachments.ui;

// Composable wrappers around list item and screen bodies.
public abstract class ListItemLambdas {

    public static final X.c_2 lambda0;
    public static final X.c_2 lambda1;
    public static final X.c_2 lambda2;
    public static final X.c_2 lambda3;
    public static final X.c_2 lambda4;
    public static final X.c_2 lambda5;
    public static final X.c_2 lambda6;
    public static final X.c_2 lambda7;
    public static final X.c_2 lambda8;
    public static final X.c_2 lambda9;
    public static final X.c_2 lambda10;

    static {
        // item0 is the body that draws blocked_numbers_title in the color it is given.
        BlockedNumberListItems item0 = BlockedNumberListItems.item0;
        lambda0 = new X.c_2(item0, false, -159512853);
        BlockedNumberComposables component10 = BlockedNumberComposables.component10;
        // item3 passes this wrapper of component10 (blocked_numbers_body) to L4.y_2.w.
        lambda1 = new X.c_2(component10, false, 362994188);
        BlockedNumberListItems item3 = BlockedNumberListItems.item3;
        lambda2 = new X.c_2(item3, false, -732443018);
        BlockedNumberListItems item4 = BlockedNumberListItems.item4;
        lambda3 = new X.c_2(item4, false, -78050849);
        BlockedNumberListItems item5 = BlockedNumberListItems.item5;
        lambda4 = new X.c_2(item5, false, -212633538);
        BlockedNumberListItems item6 = BlockedNumberListItems.item6;
        lambda5 = new X.c_2(item6, false, -347216227);
        BlockedNumberComposables component11 = BlockedNumberComposables.component11;
        // item7 passes this wrapper of component11 (blocked_keywords_body) to L4.y_2.w.
        lambda6 = new X.c_2(component11, false, -33631470);
        BlockedNumberListItems item7 = BlockedNumberListItems.item7;
        lambda7 = new X.c_2(item7, false, -481798916);
        BlockedNumberComposables component12 = BlockedNumberComposables.component12;
        // item1 hands this wrapper of component12, the help entry with its remembered action, to
        // t5.f_2.r.
        lambda8 = new X.c_2(component12, false, -753983847);
        BlockedNumberListItems item1 = BlockedNumberListItems.item1;
        lambda9 = new X.c_2(item1, false, 1154688315);
        BlockedNumberListItems item2 = BlockedNumberListItems.item2;
        lambda10 = new X.c_2(item2, false, 630452580);
    }
}
