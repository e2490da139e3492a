package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Helpers of the composed screens. */
public final class Unit2 {
    // Labels as content lambdas (composer, changed), with the texts that ActionHandler's kinds 8,
    // 9, 18, 19, 5 and 13 show.
    public static final TwoArgFunction PEOPLE_LABEL = label("Люди");
    public static final TwoArgFunction MESSAGES_LABEL = label("Сообщения");
    public static final TwoArgFunction DIALOG_TITLE = label("Выйти из профиля?");
    public static final TwoArgFunction DIALOG_TEXT = label("Локальные сообщения останутся на этом телефоне.");
    // The outlined button's content (row scope, composer, changed).
    public static final ThreeArgFunction EDIT_BUTTON_LABEL = rowLabel("Редактировать");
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

    static ThreeArgFunction rowLabel(String text) {
        TwoArgFunction label = label(text);
        return (scope, c, changed) -> label.invoke(c, changed);
    }

    /** A join time in unix seconds as the profile shows it (dd.MM.yyyy), or null for none. */
    public static String formatSince(Long since) {
        if (since == null || since <= 0L) {
            return null;
        }
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(since * 1000L));
    }

    /** The own avatar full size in an alert, closed by onClose (its button, back or a tap outside). */
    public static void avatarViewer(String url, CallActions onClose, DialogScope composer, int changed) {
        ButtonHost.alert(onClose, (c, f) -> {
            Buttons.textButton(onClose, new ActionDispatcher(20), (DialogScope) c);
            return null;
        }, null, null, label("Фото профиля"), (c, f) -> {
            ChatUi.renderAvatar(new CallParams(32, ChatUi.ACCENT_LIGHT, url, "", "", "", url), 232, (DialogScope) c, 48);
            return null;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /** The key hash of the composer's current position. */
    public static long keyHash(DialogScope composer) {
        return composer.compoundKeyHash;
    }
}
