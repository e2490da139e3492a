package unnamed;

/**
 * The channels screen's fixed composables: b the back arrow, c and d_2 the create form's field
 * labels, e the create button's label, f the search placeholder, h the comment button's label,
 * j the reactions dialog's title.
 */
public final class b7 {
    private b7() {
    }

    /** text in the content colour (color 0) or in color. */
    static void label(String text, long color, DialogScope composer) {
        TextViews.text(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, color == 0L ? 262142 : 262138);
    }

    public static final ComposableLambda2 b = new ComposableLambda2(1301, (TwoArgFunction) (c, changed) -> {
        CallEndReporter.drawIcon("back", Theme.colors((DialogScope) c).primary, (DialogScope) c, 0);
        return kotlin.Unit.INSTANCE;
    }, false);
    public static final ComposableLambda2 c = new ComposableLambda2(1302, (TwoArgFunction) (c, changed) -> text("Название", c), false);
    public static final ComposableLambda2 d_2 = new ComposableLambda2(1303, (TwoArgFunction) (c, changed) -> text("Описание", c), false);
    public static final ComposableLambda2 e = new ComposableLambda2(1304, (ThreeArgFunction) (scope, c, changed) -> text("Создать", c), false);
    public static final ComposableLambda2 f = new ComposableLambda2(1305, (TwoArgFunction) (c, changed) -> text("Поиск каналов", c), false);
    public static final ComposableLambda2 h = new ComposableLambda2(1306, (ThreeArgFunction) (scope, c, changed) -> text("Прокомментировать", c), false);
    public static final ComposableLambda2 j = new ComposableLambda2(1307, (TwoArgFunction) (c, changed) -> text("Реакции", c), false);

    private static Object text(String text, Object composer) {
        label(text, 0L, (DialogScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
