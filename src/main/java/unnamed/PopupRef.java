package unnamed;

/** The cascading popup that an item's hover listener belongs to. */
public final class PopupRef {
    public final CascadingMenuPopup popup;

    public PopupRef(CascadingMenuPopup popup) {
        this.popup = popup;
    }
}
