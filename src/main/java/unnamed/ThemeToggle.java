package unnamed;

/** Kind 1: switches the dark theme on or off (the value given), kept under "dark" as "yes" or "no". */
public final class ThemeToggle implements Action1 {
    public final PrefsAccess prefs;
    public final Callback2 darkTheme;
    public final int kind;

    public ThemeToggle(PrefsAccess prefs, Callback2 darkTheme, int kind) {
        this.prefs = prefs;
        this.darkTheme = darkTheme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dark) {
        prefs.prefs.edit().putString("dark", (Boolean) dark ? "yes" : "no").apply();
        darkTheme.setValue(dark);
        return null;
    }
}
