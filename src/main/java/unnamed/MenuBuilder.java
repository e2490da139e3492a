package unnamed;

import java.util.ArrayList;

/** A menu: its items, and the popups that show it, which close with it. */
public class MenuBuilder {
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    final ArrayList<MenuPopup> shownIn = new ArrayList<>();

    /** Dismisses the popups that show this menu (with allMenusAreClosing, the whole cascade). */
    public void close(boolean allMenusAreClosing) {
        for (MenuPopup popup : new ArrayList<>(shownIn)) {
            popup.closeMenu(this, allMenusAreClosing);
        }
    }
}
