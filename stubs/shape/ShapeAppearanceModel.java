// Stand-in for the Material shape model: a rectangle with equal rounded corners.
package shape;

public final class ShapeAppearanceModel {
    public final float cornerSize;

    public ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}
