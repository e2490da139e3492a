package unnamed;

/** A menu under the name that the overflow presenter uses (see MenuBuilder). */
public class MenuModel extends MenuBuilder {
    /** Acts on item as a tap on it in the last popup that shows this menu would (flags are AppCompat's; presenter unused). */
    public final void performItemAction(MenuEntry item, Object presenter, int flags) {
        if (!shownIn.isEmpty()) {
            shownIn.get(shownIn.size() - 1).itemClicked(item);
        }
    }
}
