/*
 * A Compose content lambda with two variants, picked by which constructor is used. Variant 0 draws
 * a scrolling column: a sign-in methods section, a status line, a divider, then a device sessions
 * list read from a JSONArray state. It adds a retry button when either error state is set. Variant
 * 1 draws one submit button; it is enabled by a busy flag and the input text, and its click action
 * is rebuilt whenever any captured object or state changes. Both variants read state through
 * Callback2.getValue and pair every group start with an end on the composer.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsSessionsContent implements cb1 {
    // 0: sign-in methods and sessions section; 1: button enabled while not busy and the trimmed text has at least two characters
    public final int variant;
    /**
     * Variant 0: the action of the Google link button. Variant 1: the coroutine scope.
     */
    public final Object first;
    /**
     * Variant 0: the sessions error state (a String). Variant 1: the ApiClient.
     */
    public final Object second;
    /**
     * Variant 0: the message state of the sign-in section. Variant 1: the input text.
     */
    public final Callback2 textState;
    /**
     * Variant 0: whether Google is linked, null while unknown. Variant 1: a state handed to
     * CallEndReporter and tracked for changes.
     */
    public final Callback2 flagState;
    /**
     * Variant 0: the Scheduler given to the retry action. Variant 1: the oa1 callback.
     */
    public final Object third;
    /**
     * Variant 0: the status line text. Variant 1: the busy flag.
     */
    public final Callback2 statusState;
    /**
     * Variant 0: the sessions array, null while loading. Variant 1: a state handed to
     * CallEndReporter.
     */
    public final Callback2 listState;

    /**
     * Builds variant 0. The fifth state argument becomes second and is read as the sessions error
     * state.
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
     * Builds variant 1. Note that the oa1 callback goes into third, not second.
     */
    public SettingsSessionsContent(CoroutineScope scope, ApiClient apiClient, oa1 callback, Callback2 callback2, Callback2 callback22, Callback2 callback23, Callback2 callback24) {
        this.variant = 1;
        this.first = scope;
        this.second = apiClient;
        this.textState = callback2;
        this.flagState = callback22;
        this.third = callback;
        this.statusState = callback23;
        this.listState = callback24;
    }

    /**
     * Called by the composer with the scope and its changed bits, and returns Unit. Any Throwable
     * thrown inside leaves unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            int variant = this.variant;
            kotlin.Unit unit = ts3.a;
            EmptyMarker empty = EmptyHolder.EMPTY;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            boolean enabled = true;
            switch (variant) {
                case 0:
                    {
                        CallActions linkGoogle = (CallActions) first;
                        Callback2 errorState = (Callback2) second;
                        Scheduler scheduler = (Scheduler) third;
                        DialogScope dialogScope = (DialogScope) composerArg;
                        int changed = (Integer) changedArg;
                        // The second argument is false only when the low two bits of changed equal
                        // 2: changed 2 gives false and changed 3 gives true. When the body does
                        // not run, the group is skipped as a whole.
                        if (dialogScope.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            UiModifier columnModifier = ButtonHost.scrollable(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a,
                                    0.0F, 450.0F, 1), ButtonHost.rememberScrollState(dialogScope), true);
                            ColumnPolicy measurePolicy = LayoutHelper.columnPolicy(new SpacingStrategy(9.0F, true, new PaddingStrategy(1)), NotificationHelper.START, dialogScope, 6);
                            int compositeKey = Long.hashCode(dialogScope.compoundKeyHash);
                            CompositionRef localMap = dialogScope.currentLocalMap();
                            UiModifier modifier = LayoutAccess.materialize(dialogScope, columnModifier);
                            NodeConstructor factory = ComposeNode.CONSTRUCTOR;
                            // Emits the column node: it is created on first insertion, otherwise
                            // the existing node is reused. Policy, locals, key hash and modifier
                            // are then applied. The final end(true) closes this node.
                            dialogScope.startReusableNode();
                            if (dialogScope.inserting) {
                                dialogScope.createNode(factory);
                            } else {
                                dialogScope.useNode();
                            }
                            Updater.set(dialogScope, ComposeNode.SET_POLICY, measurePolicy);
                            Updater.set(dialogScope, ComposeNode.SET_LOCALS, localMap);
                            NodeSetter setCompositeKey = ComposeNode.SET_KEY_HASH;
                            // The key hash is re-applied only when inserting or when the
                            // remembered value differs from the current compound key.
                            if (dialogScope.inserting || !Equality.areEqual(dialogScope.rememberedValue(), compositeKey)) {
                                Strings.applyKeyHash(compositeKey, dialogScope, compositeKey, setCompositeKey);
                            }
                            Updater.set(dialogScope, ComposeNode.SET_MODIFIER, modifier);
                            FontWeight headerWeight = FontWeights.emphasized;
                            Dialog2.b("Способы входа", null, 0L, 0L, null, headerWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, dialogScope, 1572870, 0, 262078);
                            Callback2 messageState = this.textState;
                            String message = (String) messageState.getValue();
                            ModifierBase baseModifier = ModifierBase.NONE;
                            // A message in the sign-in section wins. Otherwise the Google flag
                            // picks what is shown: a spinner for null, a linked text for true, or
                            // the link button for false.
                            if (message != null) {
                                dialogScope.startReplaceGroup(-698303743);
                                String currentMessage = (String) messageState.getValue();
                                // Falls back to empty text if the state reads null this time.
                                String messageText = currentMessage == null ? "" : currentMessage;
                                Dialog2.b(messageText, null, Theme.colors(dialogScope).error, 0L, null, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 0, 0, 262138);
                                dialogScope.end(false);
                            } else {
                                Callback2 googleLinkedState = this.flagState;
                                if ((Boolean) googleLinkedState.getValue() == null) {
                                    dialogScope.startReplaceGroup(-698300613);
                                    ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(baseModifier, 20.0F), ChatUi.ACCENT_LIGHT,
                                            2.0F, 0L, 0, 0.0F, dialogScope, 390, 56);
                                    dialogScope.end(false);
                                } else if (Equality.areEqual((Boolean) googleLinkedState.getValue(), Boolean.TRUE)) {
                                    dialogScope.startReplaceGroup(-698296739);
                                    Dialog2.b("✓ Google подключён", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, dialogScope, 6, 0, 262142);
                                    dialogScope.end(false);
                                } else {
                                    dialogScope.startReplaceGroup(-698295073);
                                    Buttons.filled(linkGoogle, null, false, null, null, null, ComposableLambdas.LINK_GOOGLE_LABEL, dialogScope,
                                            805306368, 510);
                                    dialogScope.end(false);
                                }
                            }
                            Callback2 statusTextState = this.statusState;
                            // isBlank needs a non-null string, so the status state must never hold
                            // null. A blank status draws nothing, but a group is still opened.
                            if (!kotlin.text.StringsKt.isBlank((String) statusTextState.getValue())) {
                                dialogScope.startReplaceGroup(-698291500);
                                Dialog2.b((String) statusTextState.getValue(), null,
                                        Theme.colors(dialogScope).onSurfaceVariant, TextUnits.sp(13), null, null, null, 0L, null,
                                        0L, 0, false, 0, 0, null, dialogScope, 24576, 0, 262122);
                            } else {
                                // Both branches open a group, and the single end call after the
                                // if/else closes it.
                                dialogScope.startReplaceGroup(-172122177);
                            }
                            dialogScope.end(false);
                            Dispatcher.divider(androidx.compose.foundation.layout.a.n(baseModifier, 0.0F, 5.0F, 1), 0.0F, 0L,
                                    dialogScope, 6, 6);
                            Dialog2.b("Устройства", null, 0L, 0L, null, headerWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, dialogScope, 1572870, 0, 262078);
                            JSONArray sessions = (JSONArray) this.listState.getValue();
                            // Order of the devices section: the error text first, then a spinner
                            // while the array is null, then the "no active sessions" line for
                            // length 0, and otherwise one row pair per session.
                            if ((String) errorState.getValue() != null) {
                                dialogScope.startReplaceGroup(-698281549);
                                String error = (String) errorState.getValue();
                                String errorText = error == null ? "" : error;
                                Dialog2.b(errorText, null, Theme.colors(dialogScope).onSurfaceVariant, 0L, null, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 0, 0, 262138);
                                dialogScope.end(false);
                            } else if (sessions == null) {
                                dialogScope.startReplaceGroup(-698277637);
                                ProgressSpinner.spinner(androidx.compose.foundation.layout.d.j(baseModifier, 20.0F), ChatUi.ACCENT_LIGHT,
                                        2.0F, 0L, 0, 0.0F, dialogScope, 390, 56);
                                dialogScope.end(false);
                            } else if (sessions.length() == 0) {
                                dialogScope.startReplaceGroup(-698273339);
                                Dialog2.b("Активных сеансов пока нет.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, dialogScope, 6, 0, 262142);
                                dialogScope.end(false);
                            } else {
                                dialogScope.startReplaceGroup(-171551684);
                                // the date format is created once and kept in the composition
                                Object cachedFormat = dialogScope.rememberedValue();
                                // The first composition of this group finds the empty marker and
                                // stores the format. DateFormat style 3 is SHORT, for both date
                                // and time, in the default locale.
                                if (cachedFormat == empty) {
                                    cachedFormat = DateFormat.getDateTimeInstance(3, 3);
                                    dialogScope.updateRememberedValue(cachedFormat);
                                }
                                DateFormat format = (DateFormat) cachedFormat;
                                int length = sessions.length();
                                for (int i = 0; i < length; i++) {
                                    // getJSONObject throws JSONException if an element is not an
                                    // object, and sneakyThrow passes that on.
                                    JSONObject jsonObject = sessions.getJSONObject(i);
                                    boolean current = jsonObject.optBoolean("current");
                                    String label = jsonObject.optString("label", "");
                                    // Blank labels, and the literal text "null" that optString
                                    // yields for a JSON null, fall back to the unknown-device
                                    // text.
                                    if (kotlin.text.StringsKt.isBlank(label) || label.equals("null")) {
                                        label = null;
                                    }
                                    if (label == null) {
                                        label = "Неизвестное устройство";
                                    }
                                    // Each session draws two text lines: the label in medium
                                    // weight, then the login line. For that line, created
                                    // 1700000000.5 becomes 1700000000500 ms before formatting, and
                                    // a missing field gives 0, the epoch.
                                    Dialog2.b(label, null, 0L, 0L, null, TextStyles.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            dialogScope, 1572864, 0, 262078);
                                    // "created" is in seconds
                                    Dialog2.b(Strings.concat(current ? "Этот сеанс · вход " : "Вход ",
                                            format.format(new Date((long) (jsonObject.optDouble("created", 0.0) * 1000.0)))),
                                            null, Theme.colors(dialogScope).onSurfaceVariant, TextUnits.sp(12), null, null, null,
                                            0L, null, 0L, 0, false, 0, 0, null, dialogScope, 24576, 0, 262122);
                                }
                                dialogScope.end(false);
                            }
                            // The retry button appears when either the sign-in message or the
                            // sessions error is set. The empty group in the other branch keeps
                            // start and end paired.
                            if ((String) messageState.getValue() == null && (String) errorState.getValue() == null) {
                                dialogScope.startReplaceGroup(-170563745);
                            } else {
                                dialogScope.startReplaceGroup(-698240422);
                                Object action = dialogScope.rememberedValue();
                                if (action == empty) {
                                    // Built only when nothing is remembered yet, so it keeps the
                                    // scheduler from the first composition.
                                    action = new CounterStep(scheduler, 0);
                                    dialogScope.updateRememberedValue(action);
                                }
                                Buttons.filled((CallActions) action, null, false, null, null, null,
                                        ComposableLambdas.RETRY_LABEL, dialogScope, 805306374, 510);
                            }
                            dialogScope.end(false);
                            // Closes the reusable column node opened before the header.
                            dialogScope.end(true);
                        } else {
                            dialogScope.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        ApiClient apiClient = (ApiClient) second;
                        oa1 callback = (oa1) third;
                        DialogScope dialogScope = (DialogScope) composerArg;
                        int changed = (Integer) changedArg;
                        // Same skip rule as variant 0: the body runs unless the low two bits of
                        // changed equal 2 and the scope agrees to skip.
                        if (dialogScope.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            Callback2 busyState = this.statusState;
                            // The busy state is unboxed here, so it must hold a non-null Boolean.
                            boolean busy = (Boolean) busyState.getValue();
                            Callback2 inputState = this.textState;
                            // The button is disabled while busy or when the trimmed input has
                            // fewer than 2 characters: "  a " trims to "a" (length 1) and disables
                            // it, while "ab" enables it.
                            if (busy || kotlin.text.StringsKt.trim((String) inputState.getValue()).toString().length() < 2) {
                                enabled = false;
                            }
                            // The non-short-circuit | makes every changed and changedInstance call
                            // run on each composition, so each one records its argument.
                            boolean capturesChanged = dialogScope.changedInstance(scope) | dialogScope.changedInstance(apiClient)
                                    | dialogScope.changed(inputState);
                            Callback2 flag = this.flagState;
                            boolean invalid = capturesChanged | dialogScope.changed(flag) | dialogScope.changed(callback);
                            Object action = dialogScope.rememberedValue();
                            // The click action is rebuilt when any captured object or state has
                            // changed, or when nothing is remembered yet. Otherwise the stored
                            // action is reused.
                            if (invalid || action == empty) {
                                CallEndReporter callEndReporter = new CallEndReporter(scope, apiClient, callback, busyState,
                                        this.listState, inputState, flag);
                                dialogScope.updateRememberedValue(callEndReporter);
                                action = callEndReporter;
                            }
                            // enabled is worked out fresh on each composition; only the action is
                            // cached.
                            Buttons.filled((CallActions) action, null, enabled, null, null, null, ComposableLambdas.submitButtonContent, dialogScope,
                                    805306368, 506);
                        } else {
                            dialogScope.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw only satisfies the compiler and is
            // never reached.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves with
        // its own type and is not wrapped.
        throw (T) thrown;
    }
}
