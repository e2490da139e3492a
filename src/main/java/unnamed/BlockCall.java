package unnamed;

/**
 * Kind 11: sets the chat wallpaper of the theme in use (the value given; "" for none), kept under
 * "dark_wallpaper" or "light_wallpaper" as PrefsSelector reads it.
 */
public final class BlockCall implements Action1 {
    public final PrefsAccess prefs;
    public final Callback2 darkTheme;
    public final Callback2 darkWallpaper;
    public final Callback2 lightWallpaper;
    public final int kind;

    public BlockCall(PrefsAccess prefs, Callback2 darkTheme, Callback2 darkWallpaper, Callback2 lightWallpaper, int kind) {
        this.prefs = prefs;
        this.darkTheme = darkTheme;
        this.darkWallpaper = darkWallpaper;
        this.lightWallpaper = lightWallpaper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object wallpaper) {
        boolean dark = (Boolean) darkTheme.getValue();
        prefs.prefs.edit().putString(dark ? "dark_wallpaper" : "light_wallpaper", (String) wallpaper).apply();
        (dark ? darkWallpaper : lightWallpaper).setValue(wallpaper);
        return kotlin.Unit.INSTANCE;
    }
}
