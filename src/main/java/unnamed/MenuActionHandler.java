/*
 * Draws one small composable piece of UI, chosen by the index given at construction. Most indexes
 * emit a single text label for a button or menu item. Indexes 3 to 5 emit section headings. Index
 * 6 builds a column holding a "nothing found" message and a search hint. Every branch casts its
 * three arguments to a receiver, a DialogScope and an Integer of change flags. It then either
 * draws its content or calls skipToGroupEnd when shouldExecute declines, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MenuActionHandler implements SuspendFunction3 {
    /**
     * Fixed branch selector; any value outside 0 to 11, negatives included, reaches the default
     * branch, which shows the install-update label.
     */
    public final int index;

    public MenuActionHandler(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int nIndex = this.index;
        Unit unit = Unit.INSTANCE;
        switch (nIndex) {
            case 11: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                // getClass throws NullPointerException if the receiver is null; the receiver is
                // not otherwise used in this branch.
                target.getClass();
                // The flags are reduced to their lowest bit and to whether bits 0 and 4 together
                // equal exactly 16, e.g. 16 gives (0, false), 17 gives (1, true) and 0 gives (0,
                // true). When shouldExecute returns false, nothing is emitted and the rest of the
                // group is skipped.
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only the label text and dialogScope vary from branch to branch; every other
                    // argument is a fixed null, zero or flag value repeated across the text calls.
                    SnackbarHost.text("Приостановить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Скачать обновление", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Повторить проверку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Проверить ещё раз", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            // Indexes 7 and 8 emit the same label text.
            case 7: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Проверить ещё раз", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MenuScope scope = (MenuScope)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                // As in the label branches, this throws if the menu scope is null and is otherwise
                // unused.
                scope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column's modifier comes from a fixed 30f argument, and its measure
                    // policy is built from the top arrangement, the CenterVerticalBias alignment
                    // and flag 48.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a, 30f);
                    HorizontalAlignment alignment = UpdateNotifier.CenterVerticalBias;
                    ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.TopArrangement, alignment, dialogScope, 48);
                    // Measure policy, key hash, composition locals and materialized modifier are
                    // all computed before the node is started, then written onto the node below.
                    int keyHash = Long.hashCode(dialogScope.compoundKeyHash);
                    LocalMap locals = dialogScope.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(dialogScope, paddedModifier);
                    UiNode.Companion.getClass();
                    NodeConstructor constructor = NodeUpdates.constructor;
                    // Emit the column node, reusing an existing one when not inserting
                    dialogScope.startReusableNode();
                    // On insertion a new node is built from the constructor; otherwise the
                    // existing node is reused, so the setters below update it in place.
                    if (dialogScope.inserting) {
                        dialogScope.createNode(constructor);
                    } else {
                        dialogScope.useNode();
                    }
                    Updater.set(dialogScope, NodeUpdates.setMeasurePolicy, policy);
                    Updater.set(dialogScope, NodeUpdates.setLocals, locals);
                    HashSetter keyHashSetter = NodeUpdates.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash is not set again.
                    if (dialogScope.inserting || !Equality.areEqual(dialogScope.rememberedValue(), keyHash)) {
                        Strings.applyKeyHash(keyHash, dialogScope, keyHash, keyHashSetter);
                    }
                    Updater.set(dialogScope, NodeUpdates.setModifier, materialized);
                    // The heading uses the emphasized font weight. The hint below it uses 12 sp
                    // text in the muted color read from ButtonStates.local, with a modifier built
                    // from EmptyModifier.
                    SnackbarHost.text("Ничего не найдено", null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 1572870, 0, 262078);
                    long fontSize = TextUnits.sp(12);
                    long mutedColor = ((ButtonState)dialogScope.consume(ButtonStates.local)).mutedColor;
                    SnackbarHost.text("Попробуй начало имени, username или номер", androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 0f, 8f, 0f, 0f, 13), mutedColor, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 24630, 0, 262120);
                    // Closes the node opened by startReusableNode after both texts have been
                    // emitted, so the open and close calls stay paired.
                    dialogScope.end(true);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MenuScope scope = (MenuScope)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                scope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Section heading drawn through SectionLabel with fixed flag 6, the same
                    // pattern as indexes 3 and 4.
                    SectionLabel.show("Контакты телефона", dialogScope, 6);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MenuScope scope = (MenuScope)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                scope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SectionLabel.show("Профили", dialogScope, 6);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MenuScope scope = (MenuScope)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                scope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SectionLabel.show("Поиск в Примере…", dialogScope, 6);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Скачать QR-код", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Скопировать ссылку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Поделиться ссылкой", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by index 12 and above or by any negative index.
            default: {
                ActionTarget target = (ActionTarget)first;
                DialogScope dialogScope = (DialogScope)second;
                int changed = ((Integer)third).intValue();
                target.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SnackbarHost.text("Установить обновление", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
