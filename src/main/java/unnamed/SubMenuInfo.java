package unnamed;

/** An open submenu of a cascading menu (AppCompat's CascadingMenuInfo): the menu it shows. */
public final class SubMenuInfo {
    public final MenuBuilder menu;

    public SubMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
