package unnamed;

/**
 * An item of a menu: its title (what the menu's list shows), flags (32: shown as an action
 * button), whether it is enabled, its submenu and the action that a tap runs.
 */
public final class MenuEntry {
    public final CharSequence title;
    public int flags;
    public boolean enabled = true;
    public SubMenuModel subMenu;
    public Runnable action;

    public MenuEntry(CharSequence title) {
        this.title = title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public final String toString() {
        return String.valueOf(title);
    }
}
