// Stand-in for the composable runtime's empty-slot sentinel, under its readable name.
package sentinels;

public final class Sentinel extends M.B_2 {
}
