/*
 * One class serves as three three-argument UI content lambdas, chosen by kind. Kind 0 draws a
 * dismiss and a confirm text button. Kind 1 draws a saved-chat row with preview text and a
 * formatted time. Any other kind draws a notification switch row, a divider and a row that opens
 * system notification settings. Each branch first asks the DialogScope whether to run and
 * otherwise skips the group. Click handlers are built on first use, stored with
 * updateRememberedValue and reused from the scope later.
 */
package unnamed;

import android.content.Context;

public final class NotificationSettingsLambda implements SuspendFunction3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 2, so invoke takes the default branch. The callback goes into first, settings
     * into second and context into third, which is the order that branch reads them back.
     */
    public NotificationSettingsLambda(PrefsAccess notificationSettings, Context ctx, Callback2 callback2) {
        this.kind = 2;
        this.second = notificationSettings;
        this.third = ctx;
        this.first = callback2;
    }

    /**
     * General form for kinds 0 and 1. The three objects must match the casts in that kind's
     * branch, or invoke throws ClassCastException.
     */
    public NotificationSettingsLambda(Object obj, Object obj2, Callback2 callback2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = callback2;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        EmptyMarker empty = EmptyHolder.EMPTY;
        // The locals are out of field order: obj holds first, obj3 holds second and obj2 holds
        // third.
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        switch (kind) {
            case 0:
                Callback2 firstState = (Callback2) obj;
                Callback2 secondState = (Callback2) obj3;
                Callback2 thirdState = (Callback2) obj2;
                ContentScope contentScope = (ContentScope) p1;
                DialogScope dialogScope = (DialogScope) p2;
                int intValue = (Integer) p3;
                contentScope.getClass();
                // p3 is a packed int of flags. Its low bit, and whether bits 0 and 4 differ from
                // the pattern 16, go to shouldExecute. For a value of 16 the second argument is
                // false, and for 0 or 17 it is true.
                if (dialogScope.shouldExecute(intValue & 1, ((intValue & 17) != 16))) {
                    ThreeArgFunction dismissContent = ComposableLambdas.dismissButtonContent;
                    Object rememberedValue = dialogScope.rememberedValue();
                    // The dismiss EditDismiss takes tag 4 and the confirm one below takes tag 5.
                    // Neither guard checks for changed states, so each handler is built only when
                    // its slot is still empty.
                    if (rememberedValue == empty) {
                        rememberedValue = new EditDismiss(firstState, secondState, 4);
                        dialogScope.updateRememberedValue(rememberedValue);
                    }
                    Buttons.textButton((CallActions) rememberedValue, dismissContent, dialogScope);
                    ThreeArgFunction confirmContent = ComposableLambdas.confirmButtonContent;
                    Object rememberedValue2 = dialogScope.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new EditDismiss(firstState, thirdState, 5);
                        dialogScope.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.textButton((CallActions) rememberedValue2, confirmContent, dialogScope);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            case 1:
                // In kind 1, first is a possibly null saved entry, second the click action and
                // third a LongState that supplies the reference time for formatting.
                SavedEntry savedItem = (SavedEntry) obj;
                Action1 onClick = (Action1) obj3;
                LongState info = (LongState) obj2;
                LazyListScope dialogReceiver = (LazyListScope) p1;
                DialogScope dialogScope2 = (DialogScope) p2;
                int intValue2 = (Integer) p3;
                dialogReceiver.getClass();
                if (dialogScope2.shouldExecute(intValue2 & 1, ((intValue2 & 17) != 16))) {
                    String str;
                    // The preview is the entry's text. When that text is blank it falls back to
                    // the attachment name, or to an empty string if there is no attachment. With
                    // no entry at all, the saved-chat subtitle is used.
                    if (savedItem != null) {
                        str = savedItem.text;
                        if (kotlin.text.StringsKt.isBlank(str)) {
                            Attachment attachment = savedItem.attachment;
                            if (attachment != null) {
                                str = attachment.name;
                            } else {
                                str = null;
                            }
                            if (str == null) {
                                str = "";
                            }
                        }
                    } else {
                        str = ChatUi.SAVED_CHAT.subtitle;
                    }
                    CallParams callParams = ChatUi.SAVED_CHAT;
                    // A null entry is formatted as time 0 against info's long value.
                    String time = ChatUi.formatTimestamp(savedItem != null ? savedItem.savedAt : 0L, info.getLongValue());
                    boolean changed = dialogScope2.changed(onClick);
                    Object rememberedValue3 = dialogScope2.rememberedValue();
                    // Unlike kind 0, this click lambda is also rebuilt whenever onClick has
                    // changed.
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new ChipLambda(onClick, 3);
                        dialogScope2.updateRememberedValue(rememberedValue3);
                    }
                    ChatUi.chatRow(callParams, str, time, 0, null, (CallActions) rememberedValue3, dialogScope2, 6, 24);
                } else {
                    dialogScope2.skipToGroupEnd();
                }
                return unit;
            default:
                // The default branch reads the slots that the kind-2 constructor filled.
                PrefsAccess notificationSettings = (PrefsAccess) obj3;
                Context context = (Context) obj2;
                Callback2 callback2 = (Callback2) obj;
                ColumnScopes contentScope3 = (ColumnScopes) p1;
                DialogScope dialogScope3 = (DialogScope) p2;
                int intValue3 = (Integer) p3;
                contentScope3.getClass();
                if (dialogScope3.shouldExecute(intValue3 & 1, ((intValue3 & 17) != 16))) {
                    // The switch shows callback2's current boolean. Its SwitchLambda, which
                    // captures the settings and the callback, is rebuilt when the settings
                    // instance changes or the slot is empty.
                    boolean booleanValue = (Boolean) callback2.getValue();
                    boolean changed2 = dialogScope3.changedInstance(notificationSettings);
                    Object rememberedValue4 = dialogScope3.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new SwitchLambda(notificationSettings, callback2, 0);
                        dialogScope3.updateRememberedValue(rememberedValue4);
                    }
                    ChatUi.switchRow("Скрывать текст уведомлений", "bell", booleanValue, (Action1) rememberedValue4, dialogScope3, 54);
                    ChatUi.settingsDivider(0, dialogScope3);
                    boolean changedInstance = dialogScope3.changedInstance(context);
                    Object rememberedValue5 = dialogScope3.rememberedValue();
                    // OpenSettingsLambda is bound to this context and is rebuilt only when a
                    // different Context instance arrives.
                    if (changedInstance || rememberedValue5 == empty) {
                        rememberedValue5 = new OpenSettingsLambda(context, 0);
                        dialogScope3.updateRememberedValue(rememberedValue5);
                    }
                    ChatUi.settingsRow("Настройки уведомлений Android", "settings", 0L, null, (CallActions) rememberedValue5, null, dialogScope3, 54, 44);
                } else {
                    dialogScope3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
