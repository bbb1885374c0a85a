// Stand-in for where a screen's colours come from.
package app.colorsource;

public interface ColorSource {
}
