// Stand-in: the wallpaper (dynamic) colours.
package app.colorsource;

public class DynamicSource implements ColorSource {
}
