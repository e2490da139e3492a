package unnamed;

/** The submenu of an item: menu is the item that opens it. */
public final class SubMenuModel extends MenuModel {
    public final MenuEntry menu;

    public SubMenuModel(MenuEntry item) {
        this.menu = item;
        item.subMenu = this;
    }
}
