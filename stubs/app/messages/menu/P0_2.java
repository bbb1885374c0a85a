// Stand-in for a resource a screen holds while it is shown (released when it leaves).
package app.messages.menu;

public interface P0_2 {
}
