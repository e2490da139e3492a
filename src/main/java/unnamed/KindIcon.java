package unnamed;

/**
 * The labels of the attachment viewer's two buttons under a failed load (MessageContentLambda 0),
 * in the button's content colour: 0 retries the download, 1 opens the file in another app. The
 * attachment's kind is handed along; the labels are the same for every kind.
 */
public final class KindIcon implements ThreeArgFunction {
    public final AttachmentKind kind;
    public final int variant;

    public KindIcon(AttachmentKind kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        if (variant == 0) {
            return new ActionDispatcher(4).invoke(scope, c, changed);
        }
        TextViews.text("Открыть в другом приложении", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS);
        return kotlin.Unit.INSTANCE;
    }
}
