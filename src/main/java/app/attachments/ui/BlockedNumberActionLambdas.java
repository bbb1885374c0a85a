/*
 * Builds eight static X.c_2 values when the class loads, each from one of the
 * BlockedNumberComposables singletons component0 to component7, the flag false and a fixed int.
 * The static block reads those component fields, so BlockedNumberComposables is initialized first.
 * BlockedNumberComposables reads lambda4 to lambda7 only inside Composer, not in its own static
 * block, so the two static initializers do not wait on each other.
 */
package app.attachments.ui;

// Composable wrappers around the BlockedNumberComposables bodies.
public abstract class BlockedNumberActionLambdas {

    /**
     * lambda0 to lambda3 take components 0 to 3, which draw header text. lambda4 to lambda7 take
     * components 4 to 7 and are the four composable arguments that component8's body passes to
     * BlockedNumberScreens.actionBar.
     */
    public static final X.c_2 lambda0;
    public static final X.c_2 lambda1;
    public static final X.c_2 lambda2;
    public static final X.c_2 lambda3;
    public static final X.c_2 lambda4;
    public static final X.c_2 lambda5;
    public static final X.c_2 lambda6;
    public static final X.c_2 lambda7;

    static {
        BlockedNumberComposables component0 = BlockedNumberComposables.component0;
        lambda0 = new X.c_2(component0, false, -1237579347);
        BlockedNumberComposables component1 = BlockedNumberComposables.component1;
        lambda1 = new X.c_2(component1, false, 883525775);
        BlockedNumberComposables component2 = BlockedNumberComposables.component2;
        lambda2 = new X.c_2(component2, false, 2054504143);
        BlockedNumberComposables component3 = BlockedNumberComposables.component3;
        lambda3 = new X.c_2(component3, false, 1468701563);
        BlockedNumberComposables component4 = BlockedNumberComposables.component4;
        lambda4 = new X.c_2(component4, false, 1675089222);
        BlockedNumberComposables component5 = BlockedNumberComposables.component5;
        lambda5 = new X.c_2(component5, false, 18082981);
        BlockedNumberComposables component6 = BlockedNumberComposables.component6;
        lambda6 = new X.c_2(component6, false, -1638923260);
        BlockedNumberComposables component7 = BlockedNumberComposables.component7;
        lambda7 = new X.c_2(component7, false, 999037795);
    }
}
