package unnamed;

import android.view.View;

/**
 * The overflow presenter of an action bar's menu: its overflow button (or the menu view in its
 * place), the callback its popups tell, the submenu popup and the overflow popup that are open.
 */
public final class OverflowOwner {
    public MenuModel menu;
    public View buttonView;
    public View fallbackView;
    public PopupCallback callback;
    public OverflowPopupHelper overflowPopup;
    public OverflowPopupHelper activePopup;
}
