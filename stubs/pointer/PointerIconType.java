// Stand-in for the composable input library's pointer icon kind.
package pointer;

public interface PointerIconType {
}
