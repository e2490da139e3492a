/*
 * Captures the arguments of one ChatUi.switchRow call so a restart can compose it again; only the
 * composer comes from invoke's arguments, and the second argument is ignored.
 */
package unnamed;

/** The restart block of ChatUi.switchRow: composes it again with the same arguments. */
public final class SwitchRowRestart implements TwoArgFunction {
    public final String title;
    public final String icon;
    public final boolean checked;
    public final Action1 onCheckedChange;
    public final int changed;

    public SwitchRowRestart(String title, String icon, boolean checked, Action1 onCheckedChange, int changed) {
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // The saved changed bits go back with 1 ORed in, and null is returned.
        ChatUi.switchRow(title, icon, checked, onCheckedChange, composer, changed | 1);
        return null;
    }
}
