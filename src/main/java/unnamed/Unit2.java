package unnamed;

/** Helpers of the composed screens. */
public final class Unit2 {
    // Labels as content lambdas (composer, changed), with the texts that ActionHandler's kinds 8,
    // 9, 18, 19, 5 and 13 show.
    public static final TwoArgFunction PEOPLE_LABEL = label("Люди");
    public static final TwoArgFunction MESSAGES_LABEL = label("Сообщения");
    public static final TwoArgFunction DIALOG_TITLE = label("Выйти из профиля?");
    public static final TwoArgFunction DIALOG_TEXT = label("Локальные сообщения останутся на этом телефоне.");
    public static final TwoArgFunction EDIT_BUTTON_LABEL = label("Редактировать");
    public static final TwoArgFunction EDIT_DIALOG_TITLE = label("Твой профиль");

    private Unit2() {
    }

    static TwoArgFunction label(String text) {
        return (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            int flags = (Integer) changed;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return null;
        };
    }

    /** The key hash of the composer's current position. */
    public static long keyHash(DialogScope composer) {
        return composer.compoundKeyHash;
    }
}
