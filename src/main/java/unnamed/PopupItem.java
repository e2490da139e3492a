package unnamed;

/** One window of a cascading menu popup and the menu it shows. */
public final class PopupItem {
    public final PopupWindowHelper helper;
    public final MenuBuilder menu;

    public PopupItem(PopupWindowHelper helper, MenuBuilder menu) {
        this.helper = helper;
        this.menu = menu;
    }
}
