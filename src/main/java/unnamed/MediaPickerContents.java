package unnamed;

/** The attach sheet's fixed contents: PHOTO_BUTTON the header button's label (ActionDispatcher's "Выбрать фото", out of the build). */
public final class MediaPickerContents {
    public static final ComposableLambda2 PHOTO_BUTTON = new ComposableLambda2(-1721353005, (ThreeArgFunction) (scope, c, changed) -> {
        TextViews.text("Выбрать фото", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 6, 0, 262142);
        return null;
    }, false);

    private MediaPickerContents() {
    }
}
