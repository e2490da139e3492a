package unnamed;

/**
 * Kind 0 and 1: the state of the chat wallpaper for the light and for the dark theme, seeded from
 * prefs ("light_wallpaper", "dark_wallpaper"; empty for none).
 */
public final class PrefsSelector implements CallActions {
    public final PrefsAccess prefs;
    public final int kind;

    public PrefsSelector(PrefsAccess prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String stored = prefs.prefs.getString(kind == 0 ? "light_wallpaper" : "dark_wallpaper", "");
        return StateFactory.mutableStateOf(stored == null ? "" : stored);
    }
}
