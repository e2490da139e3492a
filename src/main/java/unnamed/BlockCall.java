package unnamed;

/**
 * Kind 0: a running Animatable's frame (its runAnimation's block): the frame's value goes into the
 * Animatable's state, held within its bounds (then the animation ends at the bound), and its
 * block is told. Kind 11: sets the chat wallpaper of the theme in use (the value given; "" for none), kept under
 * "dark_wallpaper" or "light_wallpaper" as PrefsSelector reads it. Kind 1: the attach sheet's
 * gallery grid (MediaPickerScreen), a photo tile (ChatContentLambda 0) for each Uri of items.
 */
public final class BlockCall implements Action1, Function, SuspendFunction1 {
    public final PrefsAccess prefs;
    public final Callback2 darkTheme;
    public final Callback2 darkWallpaper;
    public final Callback2 lightWallpaper;
    public final int kind;
    public final LiveFlag items;
    public final android.content.ContentResolver resolver;
    public final Palette colors;
    public final Function onPick;
    public AnimatableController animatable;
    public SessionState endState;
    public SuspendFunction1 block;
    public TerminalFlag bounded;

    public BlockCall(PrefsAccess prefs, Callback2 darkTheme, Callback2 darkWallpaper, Callback2 lightWallpaper, int kind) {
        this.prefs = prefs;
        this.darkTheme = darkTheme;
        this.darkWallpaper = darkWallpaper;
        this.lightWallpaper = lightWallpaper;
        this.kind = kind;
        this.items = null;
        this.resolver = null;
        this.colors = null;
        this.onPick = null;
    }

    public BlockCall(AnimatableController animatable, SessionState endState, SuspendFunction1 block, TerminalFlag bounded, int kind) {
        this((LiveFlag) null, null, null, null, kind);
        this.animatable = animatable;
        this.endState = endState;
        this.block = block;
        this.bounded = bounded;
    }

    public BlockCall(LiveFlag items, android.content.ContentResolver resolver, Palette colors, Function onPick, int kind) {
        this.items = items;
        this.resolver = resolver;
        this.colors = colors;
        this.onPick = onPick;
        this.kind = kind;
        this.prefs = null;
        this.darkTheme = null;
        this.darkWallpaper = null;
        this.lightWallpaper = null;
    }

    @Override
    public Object invoke(Object wallpaper) {
        if (kind == 0) {
            AnimationScope frame = (AnimationScope) wallpaper;
            frame.updateState(animatable.animatable);
            Object value = frame.getValue();
            Object clamped = AnimatableController.clampToBounds(animatable, value);
            if (!Equality.areEqual(clamped, value)) {
                animatable.animatable.valueState.setValue(clamped);
                endState.valueState.setValue(clamped);
                if (block != null) {
                    block.invoke(animatable);
                }
                frame.cancelAnimation();
                bounded.reached = true;
            } else if (block != null) {
                block.invoke(animatable);
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 1) {
            java.util.List uris = (java.util.List) items.getValue();
            ((LazyListScope) wallpaper).items(uris.size(), null, null, new ChatContentLambda(uris, resolver, colors, (SuspendFunction1) onPick, 0));
            return kotlin.Unit.INSTANCE;
        }
        boolean dark = (Boolean) darkTheme.getValue();
        prefs.prefs.edit().putString(dark ? "dark_wallpaper" : "light_wallpaper", (String) wallpaper).apply();
        (dark ? darkWallpaper : lightWallpaper).setValue(wallpaper);
        return kotlin.Unit.INSTANCE;
    }
}
