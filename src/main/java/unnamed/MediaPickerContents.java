package unnamed;

/** The attach sheet's fixed contents: PHOTO_BUTTON the header button's label (ActionDispatcher 5, "Выбрать фото"). */
public final class MediaPickerContents {
    public static final ComposableLambda2 PHOTO_BUTTON = new ComposableLambda2(-1721353005, new ActionDispatcher(5), false);

    private MediaPickerContents() {
    }
}
