/*
 * Renders button labels and one empty-list message from a single observed value. The id chosen at
 * construction picks the label and how the value is read: as a boolean, an attachment, a string or
 * a function. Each text case first asks the scope whether it must run, based on the change bits,
 * and skips its group otherwise. Case 6 builds a column node itself and shows a hint only when the
 * search text is blank. The default case forwards its three arguments to a function held in the
 * state.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction3 {
    /**
     * Ids 0 through 6 render text; any other value forwards a call.
     */
    public final int id;
    public final Callback2 stateProvider;

    public ContentLambda2(Callback2 stateProvider, int id) {
        this.id = id;
        this.stateProvider = stateProvider;
    }

    // Each id renders the content of a different button from the observed state.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Callback2 liveFlag = this.stateProvider;
        switch (id) {
            case 0:
                ActionTarget scope = (ActionTarget) obj;
                DialogScope dialogScope = (DialogScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // Traced: a mask of 16 makes the second argument false, so the scope may skip,
                // while 0 or 17 make it true.
                if (dialogScope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A true flag gives the "sign in to another account" label, false the "connect
                    // saved profile" label.
                    Dialog2.text(((Boolean) liveFlag.getValue()).booleanValue() ? "Войти в другой аккаунт" : "Подключить сохранённый профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 0, 0, 262142);
                    break;
                } else {
                    dialogScope.skipToGroupEnd();
                    break;
                }
            case 1:
                ActionTarget scope2 = (ActionTarget) obj;
                DialogScope dialogScope2 = (DialogScope) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (dialogScope2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Shows the attachment's name, falling back to the add-photo-video-or-file
                    // prompt when there is no attachment or no name.
                    Attachment recording = (Attachment) liveFlag.getValue();
                    String str2;
                    if (recording == null || (str2 = recording.name) == null) {
                        str2 = "Добавить фото, видео или файл";
                    }
                    Dialog2.text(str2, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope2, 0, 0, 262142);
                    break;
                } else {
                    dialogScope2.skipToGroupEnd();
                    break;
                }
            case 2:
                ActionTarget scope3 = (ActionTarget) obj;
                DialogScope dialogScope3 = (DialogScope) obj2;
                int intValue3 = (Integer) obj3;
                scope3.getClass();
                if (dialogScope3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String str3 = (String) liveFlag.getValue();
                    // A non-null string X is appended after a middle dot, giving "Вернуться к
                    // звонку · X"; null gives the bare label.
                    Dialog2.text(str3 != null ? "Вернуться к звонку · ".concat(str3) : "Вернуться к звонку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope3, 0, 0, 262142);
                    break;
                } else {
                    dialogScope3.skipToGroupEnd();
                    break;
                }
            case 3:
                ActionTarget scope4 = (ActionTarget) obj;
                DialogScope dialogScope4 = (DialogScope) obj2;
                int intValue4 = (Integer) obj3;
                scope4.getClass();
                if (dialogScope4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // "Settings" when true, "Retry" otherwise. Unlike the other cases, this call
                    // passes an explicit 11 sp size and different trailing flag arguments.
                    String str5 = ((Boolean) liveFlag.getValue()).booleanValue() ? "Настройки" : "Повторить";
                    Dialog2.text(str5, null, 0L, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope4, 24576, 0, 262126);
                    break;
                } else {
                    dialogScope4.skipToGroupEnd();
                    break;
                }
            case 4:
                ActionTarget scope5 = (ActionTarget) obj;
                DialogScope dialogScope5 = (DialogScope) obj2;
                int intValue5 = (Integer) obj3;
                scope5.getClass();
                if (dialogScope5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // A true flag offers to hide the email form; false offers email sign-in.
                    String str6 = ((Boolean) liveFlag.getValue()).booleanValue() ? "Скрыть Email" : "Войти по Email";
                    Dialog2.text(str6, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope5, 0, 0, 262142);
                    break;
                } else {
                    dialogScope5.skipToGroupEnd();
                    break;
                }
            case 5:
                ActionTarget scope6 = (ActionTarget) obj;
                DialogScope dialogScope6 = (DialogScope) obj2;
                int intValue6 = (Integer) obj3;
                scope6.getClass();
                if (dialogScope6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Shows "saving…" while the flag is true and "save" otherwise, colored with
                    // the accent from the ButtonState read through the scope.
                    String str7 = ((Boolean) liveFlag.getValue()).booleanValue() ? "Сохраняем…" : "Сохранить";
                    Dialog2.text(str7, null, ((ButtonState) dialogScope6.read(ButtonStates.local)).accentColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope6, 0, 0, 262138);
                    break;
                } else {
                    dialogScope6.skipToGroupEnd();
                    break;
                }
            case 6:
                ColumnScopes scope7 = (ColumnScopes) obj;
                DialogScope dialogScope7 = (DialogScope) obj2;
                int intValue7 = (Integer) obj3;
                scope7.getClass();
                if (dialogScope7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    UiModifier padded = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a, 32.0f);
                    HorizontalAlignment alignment = UpdateNotifier.CenterVerticalBias;
                    // The column's measure policy combines the top arrangement with the alignment
                    // from UpdateNotifier, using flag 48.
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.TopArrangement, alignment, dialogScope7, 48);
                    int keyHash = Long.hashCode(dialogScope7.compoundKeyHash);
                    LocalMap locals = dialogScope7.currentCompositionLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(dialogScope7, padded);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = NodeUpdates.constructor;
                    // The node is created while the scope is inserting and reused otherwise. The
                    // policy, locals, key hash and modifier setters must come after startNode and
                    // before the closing endGroup(true).
                    dialogScope7.startNode();
                    if (dialogScope7.inserting) {
                        dialogScope7.createNode(constructor);
                    } else {
                        dialogScope7.useNode();
                    }
                    Updater.set(dialogScope7, NodeUpdates.setMeasurePolicy, policy);
                    Updater.set(dialogScope7, NodeUpdates.setLocals, locals);
                    NodeSetter setKeyHash = NodeUpdates.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged key causes no update.
                    if (dialogScope7.inserting || !Equality.areEqual(dialogScope7.rememberedValue(), Integer.valueOf(keyHash))) {
                        Strings.applyKeyHash(keyHash, dialogScope7, keyHash, setKeyHash);
                    }
                    Updater.set(dialogScope7, NodeUpdates.setModifier, modifier);
                    // Blank search text shows the empty-contacts message; non-blank text shows
                    // "nothing found".
                    Dialog2.text(kotlin.text.StringsKt.isBlank((String) liveFlag.getValue()) ? "Здесь появятся твои контакты" : "Ничего не найдено", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope7, 1572864, 0, 262078);
                    // The hint branch and the empty branch use different group keys so the scope
                    // can tell them apart. Each ends with endGroup(false) before the node's own
                    // endGroup(true).
                    if (kotlin.text.StringsKt.isBlank((String) liveFlag.getValue())) {
                        dialogScope7.startGroup(-65943241);
                        long size = TextUnits.sp(13);
                        long color = ((ButtonState) dialogScope7.read(ButtonStates.local)).mutedColor;
                        // The hint asks the user to save the number in the phone book and press
                        // Refresh, using a muted color, 13 sp text and top padding.
                        Dialog2.text("Сохрани номер в телефонной книге и нажми «Обновить»", androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0.0f, 10.0f, 0.0f, 0.0f, 13), color, size, null, null, null, 0L, new AlignValue(3), 0L, 0, false, 0, 0, null, dialogScope7, 24630, 0, 261096);
                    } else {
                        dialogScope7.startGroup(-65750080);
                    }
                    dialogScope7.endGroup(false);
                    dialogScope7.endGroup(true);
                    break;
                } else {
                    dialogScope7.skipToGroupEnd();
                    break;
                }
            default:
                // Casts the arguments to Float, offset and Float, checks the floats for null with
                // getClass, and passes all three to the function held in the state.
                Float value = (Float) obj;
                value.getClass();
                OffsetValue offset = (OffsetValue) obj2;
                Float value2 = (Float) obj3;
                value2.getClass();
                ((SuspendFunction3) liveFlag.getValue()).invoke(value, offset, value2);
                break;
        }
        return unit;
    }
}
