/*
 * Composes the sign-in column as a restartable group, keeping a coroutine scope, a SessionManager
 * and nine mutable states in remembered slots so they survive recomposition. Which fields show and
 * what the main button says follow from those states: the e-mail field, then the code field once a
 * code is sent, then name and username for a new account or a Google account. The main button
 * either launches an AuthSubmitCoroutine in the remembered scope or runs the Google action, and
 * both share the same states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The sign-in screen. */
public final class LoginScreen {
    private LoginScreen() {
    }

    /**
     * Sign-in and registration by e-mail code (AuthSubmitCoroutine: the code, then verify, then a
     * new account's name and username) or with Google (GoogleSignInAction); an error line under
     * the fields. The reply's session is kept by SessionManager, then onFirst runs. While enabled
     * (another account is being signed in over the current one) onSecond cancels.
     */
    public static void show(Context context, ApiClient client, boolean enabled, CallActions onFirst, CallActions onSecond, DialogScope composer, int changed) {
        composer.startRestartGroup(-1503212871);
        Palette palette = Theme.colors(composer);
        // Remembered slots are read back in call order, so every rememberedValue and
        // changedInstance call here must run on each composition in the same order; skipping or
        // reordering one would hand a slot to the wrong value.
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == EmptyHolder.EMPTY) {
            scopeSlot = CallEndReporter.rememberScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        TaskScope scope = (TaskScope) scopeSlot;
        // A different ApiClient instance builds a fresh SessionManager, but a change of context
        // alone keeps the old one.
        boolean clientChanged = composer.changedInstance(client);
        Object managerSlot = composer.rememberedValue();
        if (clientChanged || managerSlot == EmptyHolder.EMPTY) {
            managerSlot = new SessionManager(context, client);
            composer.updateRememberedValue(managerSlot);
        }
        SessionManager manager = (SessionManager) managerSlot;
        MutableValue email = state(composer, "");
        MutableValue codeSent = state(composer, Boolean.FALSE);
        MutableValue ticket = state(composer, "");
        MutableValue code = state(composer, "");
        MutableValue username = state(composer, "");
        MutableValue fullName = state(composer, "");
        MutableValue error = state(composer, null);
        MutableValue loading = state(composer, Boolean.FALSE);
        // The Google token while a new Google account still needs its name and username.
        MutableValue googleToken = state(composer, null);
        boolean busy = (Boolean) loading.getValue();
        boolean google = googleToken.getValue() != null;
        // Built anew on each composition. It gets the same error and loading states as the e-mail
        // path, so both paths report through them.
        CallActions googleSignIn = new GoogleSignInAction(scope, manager, onFirst, googleToken, fullName, username, error, loading);

        UiModifier column = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE).then(new BackgroundModifier(palette.background, ComposableLambdas.RECTANGLE))
                .then(ButtonHost.scrollable(EmptyModifier.INSTANCE, ButtonHost.rememberScrollState(composer), true)).then(new PaddingModifier(24.0f, 48.0f, 24.0f, 24.0f));
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), column);
        TextViews.text("Салом", null, palette.onBackground, TextUnits.sp(28), null, new FontWeight(700), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                Menus.TEXT_DEFAULTS & ~64);
        TextViews.text(enabled ? "Вход в другой аккаунт" : "Вход и регистрация", new PaddingModifier(0.0f, 4.0f, 0.0f, 20.0f), palette.secondaryText, TextUnits.sp(14), null,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        // Each conditional block sits in a replace group whose key differs between its shown and
        // hidden branch (1 or 2 here), so the composer can swap the block's content when the
        // condition flips. Each group is closed with end(false) whether or not anything was
        // emitted.
        composer.startReplaceGroup(google ? 1 : 2);
        if (!google) {
            EditFields.field("Email", email, !busy, true, 1, 0.0f, composer, palette);
            if ((Boolean) codeSent.getValue()) {
                EditFields.field("Код · действует 5 минут", code, !busy, true, 1, 0.0f, composer, palette);
            }
        }
        composer.end(false);
        // Name and username show for a Google account still awaiting its profile, or once ticket
        // holds a non-empty value on the e-mail path.
        composer.startReplaceGroup(google || ((String) ticket.getValue()).length() > 0 ? 3 : 4);
        if (google || ((String) ticket.getValue()).length() > 0) {
            EditFields.field("Имя", fullName, !busy, true, 1, 0.0f, composer, palette);
            EditFields.field("Username", username, !busy, true, 1, 0.0f, composer, palette);
        }
        composer.end(false);
        String message = (String) error.getValue();
        composer.startReplaceGroup(message != null ? 5 : 6);
        if (message != null) {
            TextViews.text(message, new PaddingModifier(0.0f, 4.0f, 0.0f, 8.0f), palette.error, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, Menus.TEXT_DEFAULTS);
        }
        composer.end(false);
        // The first matching stage wins: busy, the Google profile step, no code sent yet, an empty
        // ticket, then the new-account step. For example, codeSent true with an empty ticket gives
        // the confirm label.
        String label = busy ? "Подожди…" : google ? "Продолжить" : !(Boolean) codeSent.getValue() ? "Получить код" : ((String) ticket.getValue()).length() == 0 ? "Подтвердить" : "Создать аккаунт";
        CallActions submit = google ? googleSignIn : () -> {
            // The click re-reads loading instead of using busy, because busy was captured at
            // composition and a second tap can land before the button recomposes as disabled.
            if ((Boolean) loading.getValue()) {
                return kotlin.Unit.INSTANCE;
            }
            // Raising loading and clearing the old error before the launch means the next
            // composition shows the wait label and no stale error while the step runs.
            loading.setValue(Boolean.TRUE);
            error.setValue(null);
            AuthSubmitCoroutine step = new AuthSubmitCoroutine(manager, onFirst, email, codeSent, ticket, code, username, fullName, client, error, loading, null);
            // The step runs with the screen's scope as its receiver.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (receiver, completion) -> step.invoke(scope, completion));
            return kotlin.Unit.INSTANCE;
        };
        UiModifier button = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(new PaddingModifier(0.0f, 8.0f, 0.0f, 8.0f))
                .then(new SizeModifier(Float.NaN, Float.NaN, 48.0f, Float.NaN, false)).then(new BackgroundModifier(palette.primary, RoundedShape.CIRCLE))
                .then(new ClipModifier(RoundedShape.CIRCLE)).then(new ClickableModifier(!busy, submit, null));
        Buttons.buttonBox(button, (ThreeArgFunction) (row, c, flags) -> {
            TextViews.text(label, null, palette.onPrimary, TextUnits.sp(15), null, new FontWeight(600), null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 0, 0,
                    Menus.TEXT_DEFAULTS & ~64);
            return null;
        }, composer);
        // While a Google profile is being filled in, the outlined button is hidden, since submit
        // already runs googleSignIn then.
        composer.startReplaceGroup(google ? 7 : 8);
        if (!google) {
            Buttons.outlined(googleSignIn, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE), !busy, null, null, null, null, null, new ActionDispatcher(12),
                    composer, 0, 0);
        }
        composer.end(false);
        composer.startReplaceGroup(enabled && onSecond != null ? 9 : 10);
        if (enabled && onSecond != null) {
            Buttons.textButton(onSecond, new ActionDispatcher(16), composer);
        }
        composer.end(false);
        // Closes the column node opened by startNode, which is why this end passes true while the
        // replace groups pass false.
        composer.end(true);
        // A non-null result is the group's restart scope; its block reruns show with the same
        // arguments and bit 1 of changed set.
        Closeable2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = (TwoArgFunction) (c, force) -> {
                show(context, client, enabled, onFirst, onSecond, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }

    /**
     * Remembers a mutable state in the next slot. initial counts only on the first composition;
     * later calls return the stored state whatever initial is.
     */
    private static MutableValue state(DialogScope composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableValue) slot;
    }
}
