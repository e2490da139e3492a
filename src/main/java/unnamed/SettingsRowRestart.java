/*
 * Keeps a settings row's arguments so that the composer can run that row again on recomposition.
 */
package unnamed;

/** The restart block of ChatUi.settingsRow: composes it again with the same arguments. */
public final class SettingsRowRestart implements TwoArgFunction {
    public final String title;
    public final String icon;
    public final long color;
    public final Boolean checked;
    public final CallActions onClick;
    public final Block2 trailing;
    public final int changed;
    public final int defaults;

    public SettingsRowRestart(String title, String icon, long color, Boolean checked, CallActions onClick, Block2 trailing, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.checked = checked;
        this.onClick = onClick;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // Only the lowest bit of changed is set, which forces recomposition. The defaults mask is
        // passed on unchanged, so omitted parameters still take their defaults.
        ChatUi.settingsRow(title, icon, color, checked, onClick, trailing, composer, changed | 1, defaults);
        return null;
    }
}
