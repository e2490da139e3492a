package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * kind 0 forwards to LoginScreen.show. kind 1 emits the profile form column with its name, username
 * and bio fields. ChatUi's kinds keep their two arguments in context and state: 11 the confirm
 * button of confirmDialog (onDismiss, onConfirm), 12 the chats header's own avatar (prefs,
 * onProfile), 13 the profile's info lines (lines, palette), 14 the profile menu button
 * (menuExpanded, palette).
 */
public final class ContentLambda implements TwoArgFunction {
    public final int kind;
    public final Object context;
    public final Object state;
    public final boolean enabled;
    public final Object onFirst;
    public final Object onSecond;

    /**
     * Always kind 0, whatever is passed as i.
     */
    public ContentLambda(Context context, ApiClient state, boolean enabled, CallActions onFirst, CallActions onSecond, int i) {
        this.kind = 0;
        this.context = context;
        this.state = state;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.context = first;
        this.state = second;
        this.enabled = false;
        this.onFirst = null;
        this.onSecond = null;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object onSecond = this.onSecond;
        Object onFirst = this.onFirst;
        Object state = this.state;
        Object context = this.context;
        switch (kind) {
            case 0: {
                Context appContext = (Context) context;
                ApiClient client = (ApiClient) state;
                CallActions firstAction = (CallActions) onFirst;
                CallActions secondAction = (CallActions) onSecond;
                DialogScope composer = (DialogScope) composerObject;
                ((Integer) changed).intValue();
                // Uses the fixed flags 3137 and ignores the changed value from the caller.
                int updatedFlags = Chunker.b0(3137);
                LoginScreen.show(appContext, client, this.enabled, firstAction, secondAction, composer, updatedFlags);
                return unit;
            }
            case 1: {
                // The profile form: the same fields, rule, error and hint as EditFields, with
                // enabled as its usernameValid (the username field shows an error when false).
                Callback2 nameState = (Callback2) context;
                Callback2 usernameState = (Callback2) state;
                Callback2 bioState = (Callback2) onFirst;
                Callback2 errorState = (Callback2) onSecond;
                return new EditFields(this.enabled, nameState, usernameState, bioState, errorState).invoke(composerObject, changed);
            }
            case 11:
                // The confirm button of ChatUi.confirmDialog: closes the alert, then confirms.
                Buttons.textButton(() -> {
                    ((CallActions) context).invoke();
                    return ((CallActions) state).invoke();
                }, "Выйти", (DialogScope) composerObject);
                return unit;
            case 12: {
                // The chats header's own avatar (ChatUi.ownAvatar of the stored name and photo), opening the own profile.
                SharedPreferences prefs = ((PrefsAccess) context).prefs;
                CallParams params = ChatUi.ownAvatar(prefs.getString("name", ""), prefs.getString("avatar_url", ""));
                Buttons.iconButton(0, (c, f) -> {
                    ChatUi.renderAvatar(params, 36, (DialogScope) c, 48);
                    return null;
                }, (DialogScope) composerObject, (CallActions) state, null, null, null, false);
                return unit;
            }
            case 13:
                infoLines((java.util.List<?>) context, (Palette) state, (DialogScope) composerObject);
                return unit;
            default: {
                // The profile header's menu button: opens the dropdown beside it.
                Callback2 menuExpanded = (Callback2) context;
                long color = ((Palette) state).onSurface;
                Buttons.iconButton(0, (c, f) -> {
                    TextViews.text("⋮", null, color, TextUnits.sp(22), null, TextStyles.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 0, 0,
                            Menus.TEXT_DEFAULTS);
                    return null;
                }, (DialogScope) composerObject, () -> {
                    menuExpanded.setValue(Boolean.TRUE);
                    return null;
                }, null, null, null, false);
                return unit;
            }
        }
    }

    /** The info card's lines, each its label over its value. */
    private static void infoLines(java.util.List<?> lines, Palette palette, DialogScope composer) {
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START),
                androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(new PaddingModifier(18.0f, 8.0f, 18.0f, 8.0f)));
        for (Object item : lines) {
            InfoLine line = (InfoLine) item;
            TextViews.text(line.label, new PaddingModifier(0.0f, 8.0f, 0.0f, 0.0f), palette.mutedColor(), TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, Menus.TEXT_DEFAULTS);
            TextViews.text(line.value, new PaddingModifier(0.0f, 2.0f, 0.0f, 8.0f), palette.onSurface, TextUnits.sp(16), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        }
        composer.end(true);
    }

    public ContentLambda(boolean enabled, Callback2 context, Callback2 state, Callback2 onFirst, Callback2 onSecond) {
        this.kind = 1;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }
}
