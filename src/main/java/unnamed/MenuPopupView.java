package unnamed;

/** A menu popup as its presenter sees it: the callback told when its menu closes. */
public interface MenuPopupView {
    void setCallback(PopupCallback callback);
}
