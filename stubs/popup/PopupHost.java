// Stand-in for a popup's layout: the parent's bounds and the content's size, each null until known.
package popup;

public class PopupHost {
    public Object parentBounds;
    public Object popupContentSize;

    public static Object getParentBounds(PopupHost popup) {
        return popup.parentBounds;
    }
}
