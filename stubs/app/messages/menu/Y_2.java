// Stand-in for the platform composition locals: b = the Context the composition runs in (the host
// provides it).
package app.messages.menu;

public final class Y_2 {
    public static final P.i1_2 b = new P.i1_2(null);
}
