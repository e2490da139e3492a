package unnamed;

/**
 * The channels screen's fixed composables: b the back arrow, c and d_2 the create form's field
 * labels, e the create button's label, f the search placeholder, h the comment button's label,
 * j the reactions dialog's title.
 */
public final class b7 {
    private b7() {
    }

    /** updateChangedFlags (Chunker.b0) under the name that the text field's restart calls. */
    public static int b0(int flags) {
        return Chunker.b0(flags);
    }

    /** The text field (TextFieldLayout.textField) in its shrunk argument types. */
    public static void d(String value, oa1 onValueChange, z62 modifier, boolean enabled, vm3 textStyle, cb1 label, cb1 placeholder, cb1 leadingIcon,
            boolean isError, ew2 visualTransformation, up1 keyboardOptions, tp1 keyboardActions, boolean singleLine, int maxLines, int minLines,
            c73 interactionSource, fk3 colors, ec0 composer, int changed, int changed1, int defaults) {
        TextFieldLayout.textField(value, onValueChange::invoke, (ModifierChain) modifier, enabled, textStyle, label, placeholder, leadingIcon, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, (DialogScope) composer,
                changed, changed1, defaults);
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
