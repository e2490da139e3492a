package unnamed;

/** A dialog window's properties (bs0) under the name that ComposeDefaults gives them. */
public class PopupOptions extends bs0 {
    public PopupOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean secure, boolean usePlatformDefaultWidth, int defaults) {
        super(dismissOnBackPress, dismissOnClickOutside, secure, usePlatformDefaultWidth, defaults);
    }
}
