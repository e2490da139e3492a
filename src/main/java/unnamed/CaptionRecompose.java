/*
 * Restart lambda for AttachmentUtils.Caption: it keeps every argument of the first call, so when
 * the recompose scope is invalidated, invoke runs Caption again with them on the given composer.
 */
package unnamed;

/** Caption's restart block. */
public final class CaptionRecompose implements TwoArgFunction {
    public final String caption;
    public final boolean addTopSpacing;
    public final CallActions onOpen;
    public final cb1 onShare;
    public final TwoArgFunction callback;
    public final int changed;
    public final int defaults;

    public CaptionRecompose(String caption, boolean addTopSpacing, CallActions onOpen, cb1 onShare, TwoArgFunction callback, int changed,
            int defaults) {
        this.caption = caption;
        this.addTopSpacing = addTopSpacing;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the low bit that Compose uses to force the restarted call to run rather
        // than skip.
        AttachmentUtils.Caption(caption, addTopSpacing, onOpen, onShare, callback, (DialogScope) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
