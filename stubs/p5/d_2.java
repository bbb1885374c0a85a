// Stand-in for the commons dimensions: a holds the padding steps.
package p5;

public final class d_2 {
    public static final class Padding {
        public final float a = 4;
        public final float b = 8;
        public final float c = 12;
        public final float e = 16;
    }

    public final Padding a = new Padding();
}
