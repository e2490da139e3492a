package unnamed;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two composable bodies share this class. The constructor picks the variant, and the same fields
 * hold different things per variant: first, second and third are cast back to their types in
 * invoke.
 */
public final class SettingsSessionsContent implements cb1 {
    // 0: sign-in methods and sessions section; 1: button enabled while not busy and the trimmed text has at least two characters
    public final int variant;
    public final Object first;
    public final Object second;
    public final Callback2 textState;
    public final Callback2 flagState;
    public final Object third;
    public final Callback2 statusState;
    public final Callback2 listState;

    /**
     * Variant 0: first is the Google link action, second the error text state, third the scheduler
     * for the footer action.
     */
    public SettingsSessionsContent(CallActions callActions, Callback2 callback2, Callback2 callback22, Callback2 callback23, Callback2 callback24, Callback2 callback25, Scheduler scheduler) {
        this.variant = 0;
        this.first = callActions;
        this.textState = callback2;
        this.flagState = callback22;
        this.statusState = callback23;
        this.listState = callback24;
        this.second = callback25;
        this.third = scheduler;
    }

    /**
     * Variant 1: first is the scope, second the API client, third the callback; all three are
     * captured by the action built in invoke.
     */
    public SettingsSessionsContent(jk0 scope, ApiClient apiClient, oa1 callback, Callback2 callback2, Callback2 callback22, Callback2 callback23, Callback2 callback24) {
        this.variant = 1;
        this.first = scope;
        this.second = apiClient;
        this.textState = callback2;
        this.flagState = callback22;
        this.third = callback;
        this.statusState = callback23;
        this.listState = callback24;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            int variant = this.variant;
            ts3 unit = ts3.a;
            // Compared with O() results: a slot still holding this marker has not been stored yet,
            // so the object is created and written with k0.
            tf empty = xb0.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            // Only variant 1 ever lowers this.
            boolean enabled = true;
            switch (variant) {
                case 0:
                    {
                        CallActions linkGoogle = (CallActions) first;
                        qc3 errorState = (Callback2) second;
                        Scheduler scheduler = (Scheduler) third;
                        DialogScope dialogScope = (DialogScope) composerArg;
                        int changed = (Integer) changedArg;
                        // On the false path nothing below runs and only U is called.
                        if (dialogScope.R(changed & 1, (changed & 3) != 2)) {
                            z62 columnModifier = nm4.J(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a,
                                    0.0F, 450.0F, 1), nm4.I(dialogScope), true);
                            s80 measurePolicy = q80.a(new vf(9.0F, true, new pf(1)), xe4.b0, dialogScope, 6);
                            int compositeKey = Long.hashCode(dialogScope.T);
                            bk2 localMap = dialogScope.l();
                            z62 modifier = t12.B(dialogScope, columnModifier);
                            qc0 factory = tb0.b;
                            // The p(true) at the end of this branch closes what is opened here, so
                            // every path in between must keep its a0 and p(false) calls paired.
                            dialogScope.d0();
                            if (dialogScope.S) {
                                dialogScope.k(factory);
                            } else {
                                dialogScope.n0();
                            }
                            SharedUtils.d(dialogScope, tb0.e, measurePolicy);
                            SharedUtils.d(dialogScope, tb0.d, localMap);
                            yb setCompositeKey = tb0.f;
                            // The key is rewritten only on a fresh node or when the stored value
                            // differs.
                            if (dialogScope.S || !Equality.s(dialogScope.O(), compositeKey)) {
                                Strings.s(compositeKey, dialogScope, compositeKey, setCompositeKey);
                            }
                            SharedUtils.d(dialogScope, tb0.c, modifier);
                            f81 headerWeight = f81.e;
                            Dialog2.b("Способы входа", null, 0L, 0L, null, headerWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, dialogScope, 1572870, 0, 262078);
                            qc3 messageState = this.textState;
                            String message = (String) messageState.getValue();
                            w62 baseModifier = w62.a;
                            // A message replaces the whole Google link area. A null flag draws the
                            // accent indicator, true shows the linked text, and false offers the
                            // link button.
                            if (message != null) {
                                dialogScope.a0(-698303743);
                                String currentMessage = (String) messageState.getValue();
                                // Read again, so a null falls back to an empty string instead of
                                // failing.
                                String messageText = currentMessage == null ? "" : currentMessage;
                                Dialog2.b(messageText, null, ((ButtonState) dialogScope.j(StyleKey.a)).w, 0L, null, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 0, 0, 262138);
                                dialogScope.p(false);
                            } else {
                                qc3 googleLinkedState = this.flagState;
                                if ((Boolean) googleLinkedState.getValue() == null) {
                                    dialogScope.a0(-698300613);
                                    wq2.a(androidx.compose.foundation.layout.d.j(baseModifier, 20.0F), ChatUi.ACCENT_LIGHT,
                                            2.0F, 0L, 0, 0.0F, dialogScope, 390, 56);
                                    dialogScope.p(false);
                                } else if (Equality.s((Boolean) googleLinkedState.getValue(), Boolean.TRUE)) {
                                    dialogScope.a0(-698296739);
                                    Dialog2.b("✓ Google подключён", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, dialogScope, 6, 0, 262142);
                                    dialogScope.p(false);
                                } else {
                                    dialogScope.a0(-698295073);
                                    Awaiter.k(linkGoogle, null, false, null, null, null, ListUtils.c, dialogScope,
                                            805306368, 510);
                                    dialogScope.p(false);
                                }
                            }
                            qc3 statusTextState = this.statusState;
                            // Both branches open a group, and the shared p(false) below closes
                            // whichever one was opened.
                            if (!StringUtils.isBlank((String) statusTextState.getValue())) {
                                dialogScope.a0(-698291500);
                                Dialog2.b((String) statusTextState.getValue(), null,
                                        ((ButtonState) dialogScope.j(StyleKey.a)).s, p83.i(13), null, null, null, 0L, null,
                                        0L, 0, false, 0, 0, null, dialogScope, 24576, 0, 262122);
                            } else {
                                dialogScope.a0(-172122177);
                            }
                            dialogScope.p(false);
                            Dispatcher.e(androidx.compose.foundation.layout.a.n(baseModifier, 0.0F, 5.0F, 1), 0.0F, 0L,
                                    dialogScope, 6, 6);
                            Dialog2.b("Устройства", null, 0L, 0L, null, headerWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, dialogScope, 1572870, 0, 262078);
                            JSONArray sessions = (JSONArray) this.listState.getValue();
                            // An error hides the list entirely. A null list draws the indicator,
                            // and an empty array shows the no-sessions text.
                            if ((String) errorState.getValue() != null) {
                                dialogScope.a0(-698281549);
                                String error = (String) errorState.getValue();
                                String errorText = error == null ? "" : error;
                                Dialog2.b(errorText, null, ((ButtonState) dialogScope.j(StyleKey.a)).s, 0L, null, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 0, 0, 262138);
                                dialogScope.p(false);
                            } else if (sessions == null) {
                                dialogScope.a0(-698277637);
                                wq2.a(androidx.compose.foundation.layout.d.j(baseModifier, 20.0F), ChatUi.ACCENT_LIGHT,
                                        2.0F, 0L, 0, 0.0F, dialogScope, 390, 56);
                                dialogScope.p(false);
                            } else if (sessions.length() == 0) {
                                dialogScope.a0(-698273339);
                                Dialog2.b("Активных сеансов пока нет.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, dialogScope, 6, 0, 262142);
                                dialogScope.p(false);
                            } else {
                                dialogScope.a0(-171551684);
                                // the date format is created once and kept in the composition
                                Object cachedFormat = dialogScope.O();
                                if (cachedFormat == empty) {
                                    // 3 is DateFormat.SHORT for both date and time, in the default
                                    // locale.
                                    cachedFormat = DateFormat.getDateTimeInstance(3, 3);
                                    dialogScope.k0(cachedFormat);
                                }
                                DateFormat format = (DateFormat) cachedFormat;
                                int length = sessions.length();
                                for (int i = 0; i < length; i++) {
                                    // An element that is not an object throws JSONException, which
                                    // leaves invoke unchecked through sneakyThrow.
                                    JSONObject jsonObject = sessions.getJSONObject(i);
                                    boolean current = jsonObject.optBoolean("current");
                                    String label = jsonObject.optString("label", "");
                                    // A literal "null" label is treated like a blank one and gets
                                    // the unknown-device text.
                                    if (StringUtils.isBlank(label) || label.equals("null")) {
                                        label = null;
                                    }
                                    if (label == null) {
                                        label = "Неизвестное устройство";
                                    }
                                    Dialog2.b(label, null, 0L, 0L, null, f81.d, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            dialogScope, 1572864, 0, 262078);
                                    // "created" is in seconds
                                    Dialog2.b(Strings.h(current ? "Этот сеанс · вход " : "Вход ",
                                            format.format(new Date((long) (jsonObject.optDouble("created", 0.0) * 1000.0)))),
                                            null, ((ButtonState) dialogScope.j(StyleKey.a)).s, p83.i(12), null, null, null,
                                            0L, null, 0L, 0, false, 0, 0, null, dialogScope, 24576, 0, 262122);
                                }
                                dialogScope.p(false);
                            }
                            // The footer button appears only while a message or an error is
                            // present. Both branches open a group that the p(false) after them
                            // closes.
                            if ((String) messageState.getValue() == null && (String) errorState.getValue() == null) {
                                dialogScope.a0(-170563745);
                            } else {
                                dialogScope.a0(-698240422);
                                Object action = dialogScope.O();
                                if (action == empty) {
                                    // Rebuilt only when the slot is empty, so a later scheduler is
                                    // not picked up.
                                    action = new CounterStep(scheduler, 0);
                                    dialogScope.k0(action);
                                }
                                Awaiter.k((CallActions) action, null, false, null, null, null,
                                        ListUtils.footerButtonContent, dialogScope, 805306374, 510);
                            }
                            dialogScope.p(false);
                            dialogScope.p(true);
                        } else {
                            dialogScope.U();
                        }
                        return unit;
                    }
                default:
                    {
                        jk0 scope = (jk0) first;
                        ApiClient apiClient = (ApiClient) second;
                        oa1 callback = (oa1) third;
                        DialogScope dialogScope = (DialogScope) composerArg;
                        int changed = (Integer) changedArg;
                        if (dialogScope.R(changed & 1, (changed & 3) != 2)) {
                            Callback2 busyState = this.statusState;
                            boolean busy = (Boolean) busyState.getValue();
                            Callback2 inputState = this.textState;
                            // Example: when not busy, "ab" after W leaves the button enabled,
                            // while "a" disables it.
                            if (busy || StringUtils.W((String) inputState.getValue()).toString().length() < 2) {
                                enabled = false;
                            }
                            // Bitwise | instead of || runs every check on every pass, so the same
                            // calls happen whether or not an earlier one reports a change.
                            boolean capturesChanged = dialogScope.h(scope) | dialogScope.h(apiClient)
                                    | dialogScope.f(inputState);
                            Callback2 flag = this.flagState;
                            boolean invalid = capturesChanged | dialogScope.f(flag) | dialogScope.f(callback);
                            Object action = dialogScope.O();
                            // Rebuilding on any change means the stored action never holds an old
                            // scope, client, callback or state.
                            if (invalid || action == empty) {
                                CallEndReporter callEndReporter = new CallEndReporter(scope, apiClient, callback, busyState,
                                        this.listState, inputState, flag);
                                dialogScope.k0(callEndReporter);
                                action = callEndReporter;
                            }
                            Awaiter.k((CallActions) action, null, enabled, null, null, null, ll1.h, dialogScope,
                                    805306368, 506);
                        } else {
                            dialogScope.U();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
