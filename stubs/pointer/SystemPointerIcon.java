// Stand-in for the composable input library's pointer icon backed by a platform icon type.
package pointer;

public final class SystemPointerIcon implements PointerIconType {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }
}
