/*
 * One class serves as four two-argument settings UI lambdas, chosen by kind. Kind 0 forwards six
 * actions to SettingsScreens.settingsScreen. Kind 1 lays out a column with a text field, an
 * optional button and an optional error line. Kind 2 lays out a column with a username field
 * beside an add button, an optional error line and a member note. Any other kind draws a rounded
 * card hosting a ChannelLambda. Each layout node is opened with startNode, created or reused,
 * configured through NodeUpdater setters and closed with endGroup(true).
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class SettingsScreenContent implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Always kind 0, and the trailing int is not stored. onAct goes into sixth and the actions
     * fill first to fifth, matching what case 0 reads back.
     */
    public SettingsScreenContent(CallActions callActions, SuspendFunction1 onAct, CallActions callActions2, CallActions callActions3, CallActions callActions4, CallActions callActions5, int i) {
        this.kind = 0;
        this.first = callActions;
        this.sixth = onAct;
        this.second = callActions2;
        this.third = callActions3;
        this.fourth = callActions4;
        this.fifth = callActions5;
    }

    /**
     * Used for kind 1, kind 2 and the default branch. The six values must match the casts of the
     * chosen branch, which reads them in order from first to sixth.
     */
    public SettingsScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Callback2 textState, Callback2 textState2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = textState;
        this.sixth = textState2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        VerticalArrangement topArrangement = Arrangements.TOP;
        EmptyValue empty = Composers.EMPTY;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Object unit = UnitValue.INSTANCE;
        // The locals run backwards: obj is sixth and obj6 is first.
        Object obj = this.sixth;
        Object obj2 = this.fifth;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (kind) {
            case 0:
                CallActions callActions = (CallActions) obj6;
                SuspendFunction1 onAct = (SuspendFunction1) obj;
                CallActions callActions2 = (CallActions) obj5;
                CallActions callActions3 = (CallActions) obj4;
                CallActions callActions4 = (CallActions) obj3;
                CallActions callActions5 = (CallActions) obj2;
                DialogScope dialogScope = (DialogScope) p1;
                ((Integer) p2).getClass();
                SettingsScreens.settingsScreen(callActions, onAct, callActions2, callActions3, callActions4, callActions5, dialogScope, Chunker.b0(196615));
                return unit;
            case 1:
                Callback2 textState = (Callback2) obj6;
                Launcher navigatorSource = (Launcher) obj5;
                Callback2 beforeFinish = (Callback2) obj4;
                Callback2 loadingFlag = (Callback2) obj3;
                Callback2 contentState = (Callback2) obj2;
                Callback2 errorText = (Callback2) obj;
                DialogScope dialogScope2 = (DialogScope) p1;
                int intValue = (Integer) p2;
                // Uses the low two bits of the flags. A value of 2 makes the second argument
                // false, and 0, 1 or 3 make it true. When shouldExecute declines, skipToGroupEnd
                // skips the whole column.
                if (dialogScope2.shouldExecute(intValue & 1, ((intValue & 3) != 2))) {
                    ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(topArrangement, NotificationHelper.START, dialogScope2, 0);
                    // The compound key hash, the current composition locals and the materialized
                    // base modifier are gathered before the node is opened, because the setters
                    // below apply them to it.
                    int compoundKeyHash = Long.hashCode(dialogScope2.compoundKeyHash);
                    CompositionRef persistentCompositionLocalMap = dialogScope2.currentCompositionLocalMap();
                    UiModifier materialized = LayoutAccess.materialize(dialogScope2, baseModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                    dialogScope2.startNode();
                    // A new node is built from the constructor only while the scope is inserting;
                    // otherwise the node already at this position is reused.
                    if (dialogScope2.inserting) {
                        dialogScope2.createNode(constructor);
                    } else {
                        dialogScope2.useNode();
                    }
                    NodeUpdater.set(dialogScope2, ComposeNode.SET_POLICY, columnPolicy);
                    NodeUpdater.set(dialogScope2, ComposeNode.SET_LOCALS, persistentCompositionLocalMap);
                    NodeSetter updateNodeFunc = ComposeNode.SET_KEY_HASH;
                    // The key-hash setter runs on insert, or when the remembered value differs
                    // from the current hash, so an unchanged hash does no work on reuse.
                    if (dialogScope2.inserting || !Equality.areEqual(dialogScope2.rememberedValue(), compoundKeyHash)) {
                        Strings.applyKeyHash(compoundKeyHash, dialogScope2, compoundKeyHash, updateNodeFunc);
                    }
                    NodeUpdater.set(dialogScope2, ComposeNode.SET_MODIFIER, materialized);
                    // The text field shows textState's current string. Its change handler is a
                    // StateWriter over textState, rebuilt when textState changes or its slot is
                    // empty.
                    String str = (String) textState.getValue();
                    boolean changed = dialogScope2.changed(textState);
                    Object rememberedValue = dialogScope2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateWriter(textState, 7);
                        dialogScope2.updateRememberedValue(rememberedValue);
                    }
                    TextFieldLayout.textField(str, (SuspendFunction1) rememberedValue, null, false, null, ComposableLambdas.TEXT_LABEL, null, null, false, null, null, null, false, 0, 3, null, null, dialogScope2, 1572864, 805306368, 7864252);
                    // The button is drawn only while beforeFinish holds null. Each branch opens
                    // and closes exactly one replace group, each under its own key.
                    if (((String) beforeFinish.getValue()) == null) {
                        dialogScope2.startReplaceGroup(1090101049);
                        // The button is enabled only while loadingFlag is false. Its LaunchAction
                        // over navigatorSource is rebuilt when that instance changes, and its
                        // content lambda reads contentState.
                        boolean z = !(Boolean) loadingFlag.getValue();
                        boolean changedInstance = dialogScope2.changedInstance(navigatorSource);
                        Object rememberedValue2 = dialogScope2.rememberedValue();
                        if (changedInstance || rememberedValue2 == empty) {
                            rememberedValue2 = new LaunchAction(navigatorSource, 1);
                            dialogScope2.updateRememberedValue(rememberedValue2);
                        }
                        Buttons.filled((CallActions) rememberedValue2, null, z, null, null, null, ComposableLambdas.lambda(118502062, new ContentLambda2(contentState, 1), dialogScope2), dialogScope2, 805306368, 506);
                        dialogScope2.endGroup(false);
                    } else {
                        dialogScope2.startReplaceGroup(1090290924);
                        dialogScope2.endGroup(false);
                    }
                    // A non-null errorText is drawn in the palette's secondary text colour. The
                    // null branch opens a group with the adjacent key and draws nothing, and the
                    // single endGroup(false) below closes whichever group was opened.
                    String str2 = (String) errorText.getValue();
                    if (str2 == null) {
                        dialogScope2.startReplaceGroup(1090316498);
                    } else {
                        dialogScope2.startReplaceGroup(1090316499);
                        TextViews.text(str2, null, ((Palette) dialogScope2.consume(Theme.LOCAL_COLORS)).secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope2, 0, 0, 262138);
                    }
                    dialogScope2.endGroup(false);
                    // endGroup(true) closes the column node opened by startNode above.
                    dialogScope2.endGroup(true);
                } else {
                    dialogScope2.skipToGroupEnd();
                }
                return unit;
            case 2:
                GroupInfo groupInfo = (GroupInfo) obj6;
                Callback2 usernameState = (Callback2) obj5;
                // In kind 2, the third slot is the coroutine scope in which the add action is
                // launched through DispatchLambda.
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) obj4;
                ApiClient groupActions = (ApiClient) obj3;
                Callback2 busyState = (Callback2) obj2;
                Callback2 errorState = (Callback2) obj;
                DialogScope dialogScope3 = (DialogScope) p1;
                int intValue2 = (Integer) p2;
                // Same flag test as kind 1: a value of 2 gives false, and any other value of the
                // low two bits gives true.
                if (dialogScope3.shouldExecute(intValue2 & 1, ((intValue2 & 3) != 2))) {
                    ColumnPolicy measurePolicy = LayoutHelper.columnPolicy(topArrangement, NotificationHelper.START, dialogScope3, 0);
                    int compoundKeyHash2 = Long.hashCode(dialogScope3.compoundKeyHash);
                    CompositionRef currentState = dialogScope3.currentCompositionLocalMap();
                    UiModifier composed = LayoutAccess.materialize(dialogScope3, baseModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructorVal = ComposeNode.CONSTRUCTOR;
                    // Opens the outer column node with the same create-or-reuse and setter steps
                    // as kind 1.
                    dialogScope3.startNode();
                    if (dialogScope3.inserting) {
                        dialogScope3.createNode(constructorVal);
                    } else {
                        dialogScope3.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNode.SET_POLICY;
                    NodeUpdater.set(dialogScope3, setMeasurePolicy, measurePolicy);
                    NodeSetter setLocalMap = ComposeNode.SET_LOCALS;
                    NodeUpdater.set(dialogScope3, setLocalMap, currentState);
                    NodeSetter setHash = ComposeNode.SET_KEY_HASH;
                    if (dialogScope3.inserting || !Equality.areEqual(dialogScope3.rememberedValue(), compoundKeyHash2)) {
                        Strings.applyKeyHash(compoundKeyHash2, dialogScope3, compoundKeyHash2, setHash);
                    }
                    NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                    NodeUpdater.set(dialogScope3, setModifier, composed);
                    VerticalAlignment keyResolver = NotificationHelper.CENTER_VERTICALLY;
                    // A nested row node, vertically centred, reuses the column's constructor and
                    // setter objects. The first endGroup(true) below closes it and the last one
                    // closes the column.
                    RowPolicy rowPolicy = RowHelper.rowPolicy(Arrangements.START, keyResolver, dialogScope3, 48);
                    int rowKeyHash = Long.hashCode(dialogScope3.compoundKeyHash);
                    CompositionRef rowLocalMap = dialogScope3.currentCompositionLocalMap();
                    UiModifier rowModifier = LayoutAccess.materialize(dialogScope3, baseModifier);
                    dialogScope3.startNode();
                    if (dialogScope3.inserting) {
                        dialogScope3.createNode(constructorVal);
                    } else {
                        dialogScope3.useNode();
                    }
                    NodeUpdater.set(dialogScope3, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(dialogScope3, setLocalMap, rowLocalMap);
                    if (dialogScope3.inserting || !Equality.areEqual(dialogScope3.rememberedValue(), rowKeyHash)) {
                        Strings.applyKeyHash(rowKeyHash, dialogScope3, rowKeyHash, setHash);
                    }
                    NodeUpdater.set(dialogScope3, setModifier, rowModifier);
                    String str3 = (String) usernameState.getValue();
                    // The username field takes the row's remaining width through a weight of 1
                    // with fill enabled. Its StateWriter is rebuilt when usernameState changes.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    boolean changed2 = dialogScope3.changed(usernameState);
                    Object rememberedValue3 = dialogScope3.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new StateWriter(usernameState, 16);
                        dialogScope3.updateRememberedValue(rememberedValue3);
                    }
                    TextFieldLayout.textField(str3, (SuspendFunction1) rememberedValue3, layoutWeightElement, false, null, ComposableLambdas.USERNAME_LABEL, null, null, false, null, null, null, true, 0, 0, null, null, dialogScope3, 1572864, 12582912, 8257464);
                    Spacers.spacer(dialogScope3, androidx.compose.foundation.layout.d.n(baseModifier, 8.0f));
                    // The add button is disabled while busyState is true.
                    boolean z2 = !((Boolean) busyState.getValue()).booleanValue();
                    // Non-short-circuit | runs every change check even after one returns true. Any
                    // change rebuilds the DispatchLambda, which captures the scope, busy and error
                    // states, client, group info and username.
                    boolean changedAny = dialogScope3.changedInstance(launchScope) | dialogScope3.changedInstance(groupActions) | dialogScope3.changedInstance(groupInfo) | dialogScope3.changed(usernameState);
                    Object rememberedValue4 = dialogScope3.rememberedValue();
                    if (changedAny || rememberedValue4 == empty) {
                        DispatchLambda dispatchLambda = new DispatchLambda(launchScope, busyState, errorState, groupActions, groupInfo, usernameState);
                        dialogScope3.updateRememberedValue(dispatchLambda);
                        rememberedValue4 = dispatchLambda;
                    }
                    Buttons.filled((CallActions) rememberedValue4, null, z2, null, null, null, ComposableLambdas.ADD_LABEL, dialogScope3, 805306368, 506);
                    // Closes the row, so the error line and the note below sit in the column under
                    // it.
                    dialogScope3.endGroup(true);
                    // An error, when set, is drawn at 12 sp in the secondary colour. The null and
                    // non-null paths use adjacent group keys, as in kind 1.
                    String str4 = (String) errorState.getValue();
                    if (str4 == null) {
                        dialogScope3.startReplaceGroup(-1244522197);
                    } else {
                        dialogScope3.startReplaceGroup(-1244522196);
                        TextViews.text(str4, null, ((Palette) dialogScope3.consume(Theme.LOCAL_COLORS)).secondaryText, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope3, 24576, 0, 262122);
                    }
                    dialogScope3.endGroup(false);
                    Spacers.spacer(dialogScope3, androidx.compose.foundation.layout.d.e(baseModifier, 6.0f));
                    // The note is built by UrlBuilder.join from groupInfo.members between a fixed
                    // Russian prefix and suffix, and is drawn at 12 sp in the muted colour.
                    String str5 = UrlBuilder.join(groupInfo.members, "Подробное управление участниками и ролями — в окне группы на ПК/веб-версии. Здесь можно добавить участника по username. (", " участников)");
                    long i = TextUnits.sp(12);
                    TextViews.text(str5, null, ((Palette) dialogScope3.consume(Theme.LOCAL_COLORS)).mutedColor, i, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope3, 24576, 0, 262122);
                    // Closes the outer column node.
                    dialogScope3.endGroup(true);
                } else {
                    dialogScope3.skipToGroupEnd();
                }
                return unit;
            default:
                // In the default branch, first is a list, second the button colours, third and
                // fifth schedulers, and fourth and sixth state holders. All are passed unchanged
                // into ChannelLambda.
                List list = (List) obj6;
                ButtonState colors = (ButtonState) obj5;
                Scheduler handler = (Scheduler) obj4;
                Callback2 ref = (Callback2) obj3;
                Scheduler handler2 = (Scheduler) obj2;
                Callback2 state = (Callback2) obj;
                DialogScope dialogScope4 = (DialogScope) p1;
                int intValue3 = (Integer) p2;
                if (dialogScope4.shouldExecute(intValue3 & 1, ((intValue3 & 3) != 2))) {
                    FillElement fillModifier = androidx.compose.foundation.layout.d.a;
                    // Opens a box node that fills its parent and centres its content, using the
                    // same create-or-reuse and setter steps as the columns.
                    BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(NotificationHelper.CENTER, false);
                    int boxKeyHash = Long.hashCode(dialogScope4.compoundKeyHash);
                    CompositionRef current = dialogScope4.currentCompositionLocalMap();
                    UiModifier boxModifier = LayoutAccess.materialize(dialogScope4, fillModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor2 = ComposeNode.CONSTRUCTOR;
                    dialogScope4.startNode();
                    if (dialogScope4.inserting) {
                        dialogScope4.createNode(constructor2);
                    } else {
                        dialogScope4.useNode();
                    }
                    NodeUpdater.set(dialogScope4, ComposeNode.SET_POLICY, boxPolicy);
                    NodeUpdater.set(dialogScope4, ComposeNode.SET_LOCALS, current);
                    NodeSetter nodeOp = ComposeNode.SET_KEY_HASH;
                    if (dialogScope4.inserting || !Equality.areEqual(dialogScope4.rememberedValue(), boxKeyHash)) {
                        Strings.applyKeyHash(boxKeyHash, dialogScope4, boxKeyHash, nodeOp);
                    }
                    NodeUpdater.set(dialogScope4, ComposeNode.SET_MODIFIER, boxModifier);
                    // The same rounded shape is passed to both shadow and cardBackground, so the
                    // shadow outline follows the card's corners.
                    RoundedShape shape = ArrayPalette.rounded(28.0f);
                    BoxUtils.box(Surfaces.cardBackground(UiHelpers.shadow(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.o(baseModifier, 460.0f), 10.0f, 5.0f).then(fillModifier), 6.0f, shape, 28), shape, dialogScope4), null, ComposableLambdas.lambda(1460219545, new ChannelLambda(list, colors, handler, ref, handler2, state), dialogScope4), dialogScope4, 3072, 6);
                    // Closes the box node.
                    dialogScope4.endGroup(true);
                } else {
                    dialogScope4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
