package unnamed;

/** Told when a menu that a popup showed closes. */
public interface PresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
