/*
 * One lambda class serves four composable slots, picked by the branch index fixed at construction.
 * Each invoke casts its three arguments to that slot's receiver, composer and changed bits, and
 * returns Unit. Every branch asks the composer whether to run, using the low changed bit and a
 * mask test, and otherwise skips to the group end. The two stored state callbacks are either read
 * to choose texts or captured in remembered updaters.
 */
package unnamed;

public final class ComposeSlotLambda implements SuspendFunction3 {
    /**
     * Values 0, 1 and 2 select their own cases; any other value runs the default case.
     */
    public final int branch;
    public final Callback2 titleState;
    public final Callback2 subtitleState;

    public ComposeSlotLambda(Callback2 titleState, Callback2 subtitleState, int branch) {
        this.branch = branch;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object flags) {
        int branch = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmptyMarker empty = EmptyHolder.EMPTY;
        boolean defaultFlag = false;
        Callback2 subtitleState = this.subtitleState;
        Callback2 titleState = this.titleState;
        switch (branch) {
            case 0: {
                ns1 scope = (ns1) receiver;
                DialogScope composer = (DialogScope) arg;
                int changed = (Integer) flags;
                scope.getClass();
                // The body is skipped only when bits 0x11 of changed equal exactly 16; e.g.
                // changed 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                    // A null title value picks the channels-not-found text, else a null subtitle
                    // value picks the no-publications text, else the no-comments text, shown muted
                    // with 8 dp padding.
                    TextViews.text((String) titleState.getValue() == null ? "Каналы не найдены" : (String) subtitleState.getValue() == null ? "Публикаций пока нет" : "Комментариев пока нет", androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 8.0F), ((ButtonState) composer.consume(Theme.LOCAL_COLORS)).mutedColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) receiver;
                DialogScope composer = (DialogScope) arg;
                int changed = (Integer) flags;
                content.getClass();
                // If neither bit 2 nor bit 4 is set yet, record whether the content lambda
                // instance changed: 4 if changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                // The result 18 means content is unchanged and no run is forced; e.g. changed 0
                // becomes 2 for an unchanged lambda, and 2 is not 18, so the body still runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    LayoutPolicy providers = BoxUtils.boxPolicy(NotificationHelper.TOP_START, false);
                    int compositionKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionRef compositionLocalMap = composer.currentCompositionLocalMap();
                    UiModifier measurePolicy = LayoutAccess.materialize(composer, EmptyModifier.INSTANCE);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNode.SET_POLICY, providers);
                    Updater.set(composer, ComposeNode.SET_LOCALS, compositionLocalMap);
                    NodeSetter setBlock = ComposeNode.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositionKey)) {
                        Strings.applyKeyHash(compositionKey, composer, compositionKey, setBlock);
                    }
                    Updater.set(composer, ComposeNode.SET_MODIFIER, measurePolicy);
                    // Placeholder fades out once text has been entered
                    LiveFlag liveFlag = ValueAnimations.animateFloat(((String) titleState.getValue()).length() == 0 ? 1.0F : 0.0F, FileStreamFactory.tween(120, 0, null, 6), "composer-placeholder", composer, 3120, 20);
                    // The placeholder is drawn only while its animated alpha exceeds 0.01;
                    // otherwise an empty replace group keeps the group structure the same.
                    if (((Number) liveFlag.getValue()).floatValue() > 0.01F) {
                        composer.startReplaceGroup(2011484255);
                        // A null subtitle value shows the message hint, and a non-null one shows
                        // the caption hint.
                        String text = (Attachment) subtitleState.getValue() == null ? "Сообщение" : "Подпись";
                        boolean changedState = composer.changed(liveFlag);
                        Object value = composer.rememberedValue();
                        // The alpha updater is rebuilt only when the animated value object changed
                        // or nothing is remembered yet.
                        if (changedState || value == empty) {
                            value = new FloatValueUpdater(liveFlag, 1);
                            composer.updateRememberedValue(value);
                        }
                        TextViews.text(text, androidx.compose.ui.graphics.a.a(EmptyModifier.INSTANCE, (SuspendFunction1) value), ((ButtonState) composer.consume(Theme.LOCAL_COLORS)).mutedColor, TextUnits.sp(15), null, null, null, 0L, null, TextUnits.sp(20), 2, false, 1, 0, null, composer, 24576, 25008, 239592);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2011881241);
                        composer.endGroup(false);
                    }
                    // Content is composed after the placeholder and receives only the bits masked
                    // by 0xe.
                    content.invoke(composer, changed & 0xe);
                    // Closes the node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ActionTarget scope = (ActionTarget) receiver;
                DialogScope composer = (DialogScope) arg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                    // A false title flag shows the get-code label; otherwise an empty subtitle
                    // string shows confirm and a non-empty one shows create-account.
                    TextViews.text(!((Boolean) titleState.getValue()).booleanValue() ? "Получить код" : ((String) subtitleState.getValue()).length() == 0 ? "Подтвердить" : "Создать аккаунт", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) receiver;
                DialogScope composer = (DialogScope) arg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                    ComposableLambda2 content = Equality.content;
                    // The non-short-circuit OR makes both changed calls run every time.
                    boolean changedAny = composer.changed(titleState) | composer.changed(subtitleState);
                    Object value = composer.rememberedValue();
                    if (changedAny || value == empty) {
                        // The updater captures both states and is rebuilt only when either one
                        // changed or nothing is remembered.
                        value = new StateUpdater(titleState, subtitleState, 8);
                        composer.updateRememberedValue(value);
                    }
                    Surface.show(content, (CallActions) value, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
