/*
 * Implements many small callbacks behind one three-argument function, choosing the behavior from
 * an integer fixed at construction. Variants 0 and 1 act as layout measure blocks: each measures
 * one child with constraints adjusted by twice a 10-unit padding on one axis, then reports a size
 * shrunk by the same amount on that axis and places the child through a PlacementBlock. Every
 * other variant emits button content into a DialogScope and returns Unit. Most emit a single
 * Russian label, and variant 12 adds a Google icon and a spacer before its text. The argument
 * types depend on the variant, so callers must pair each index with matching arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galvivex.salom.R;

/**
 * The only state is variant, so each call to invoke dispatches afresh on it and keeps nothing
 * between calls.
 */
public final class ActionDispatcher implements ThreeArgFunction {
    /**
     * Variants 0 and 1 are the layout branches and 2 through 28 each pick a label. Any other
     * value, negatives included, falls through to the default branch, which shows "Отмена"
     * (Cancel).
     */
    public final int variant;

    public ActionDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * Returns the layout result for variants 0 and 1 and Unit for all others. Each branch casts
     * its arguments without checking, so a mismatched type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        // Built on every call but used only by variants 0 and 1, as the empty map argument of
        // layout.
        java.util.Map emptyMap = java.util.Collections.emptyMap();
        // The shared return value for every content variant, since those produce their output
        // through the scope rather than as a result.
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (variant) {
            // Horizontal inset variant: the child is measured against constraints passed through
            // ConstraintsUtil.fixedSize with padding * 2 as the second argument and 0 as the
            // third.
            case 0: {
                MeasureContext measureScope = (MeasureContext) first;
                MeasurableNode measurable = (MeasurableNode) second;
                // The third argument arrives boxed as a Long; unboxing a null here throws
                // NullPointerException.
                long constraints = (Long) third;
                // Converts 10 units to whole pixels through the scope. If that gives 25, the
                // measured width is reduced by 50 in total.
                int padding = measureScope.toPx(10.0f);
                PlacedItem placeable = measurable.measure(ConstraintsUtil.fixedSize(constraints, padding * 2, 0));
                int width = placeable.width;
                int height = placeable.height;
                // Worked example: with toPx giving 25 and a child measured 300 wide by 80 high,
                // the reported layout is 250 by 80. PlacementBlock receives the padding and 1 as
                // its second argument, where variant 1 passes 0.
                return measureScope.layout(width - (padding * 2), height, emptyMap, new PlacementBlock(padding, 1, placeable));
            }
            // Vertical counterpart of variant 0: the padding goes into the third argument of
            // fixedSize and is subtracted from the height instead of the width.
            case 1: {
                MeasureContext measureScope = (MeasureContext) first;
                MeasurableNode measurable = (MeasurableNode) second;
                long constraints = (Long) third;
                int padding = measureScope.toPx(10.0f);
                PlacedItem placeable = measurable.measure(ConstraintsUtil.fixedSize(constraints, 0, padding * 2));
                int width = placeable.width;
                int height = placeable.height;
                // With toPx giving 25 and a child measured 300 by 80, the reported size is 300 by
                // 30.
                return measureScope.layout(width, height - (padding * 2), emptyMap, new PlacementBlock(padding, 0, placeable));
            }
            // From here on, the content variants share one shape: cast the scopes, test the
            // changed flags, then either emit or skip. This one shows "Готово" (Done).
            case 2: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                // These are bit flags supplied by the caller for this invocation; only bits 0 and
                // 4 are inspected below.
                int changed = ((Integer) third).intValue();
                // Calling getClass on the receiver throws NullPointerException if it is null, so a
                // missing scope fails here before anything is emitted. The scope is not used
                // otherwise.
                actionsScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear. A
                // changed value of 16 gives false, while 0, 1 and 17 give true. shouldExecute
                // takes both values and decides whether the body runs.
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Across the plain-label variants only the string differs; the scope, the zero
                    // and null placeholders and the trailing integers stay the same.
                    TextComposables.Text("Готово", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false, so this call emits nothing new for
                    // the group.
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Подключить Google" (Connect Google).
            case 3: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Подключить Google", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Повторить" (Retry).
            case 4: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Повторить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Выбрать фото" (Choose photo).
            case 5: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Выбрать фото", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Показать недавние фото" (Show recent photos).
            case 6: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Показать недавние фото", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Повторить загрузку страницы" (Retry loading the page).
            case 7: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Повторить загрузку страницы", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Повторить загрузку текста" (Retry loading the text).
            case 8: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Повторить загрузку текста", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Назад" (Back). Variant 11 emits the same label with the same arguments, so either
            // index gives identical output.
            case 9: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Назад", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Далее" (Next).
            case 10: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Далее", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Назад" (Back), identical to variant 9.
            case 11: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Назад", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // The only content branch that emits more than one element: an image, a spacer and a
            // styled label, in that order, inside the same group.
            case 12: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Reads the Android Context from the composition through consume, then decodes
                    // the google_g drawable into a bitmap each time this branch executes. The
                    // bitmap is wrapped as a painter for the image call.
                    PainterNode painter = new BitmapPaint(BitmapFactory.decodeResource(((Context) dialogScope.consume(AndroidCompositionLocals_androidKt.b)).getResources(), R.drawable.google_g));
                    // The base modifier that both of the following calls extend.
                    ModifierBase modifier = ModifierBase.NONE;
                    // Draws the painter with ContentScales.FIT on the base modifier extended with
                    // 20.0f, passing null as the second argument.
                    ComposableLambdas.image(painter, null, androidx.compose.foundation.layout.d.j(modifier, 20.0f), ContentScales.FIT, dialogScope, 0, 0);
                    // Places a spacer between the icon and the label, on the base modifier
                    // extended with 12.0f.
                    Spacers.spacer(dialogScope, androidx.compose.foundation.layout.d.n(modifier, 12.0f));
                    // "Войти через Google" (Sign in with Google), set in TextStyles.MEDIUM. Along
                    // with the style argument, its trailing integers also differ from those of the
                    // plain-label calls.
                    TextComposables.Text("Войти через Google", null, 0L, 0L, null, TextStyles.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 1572870, 0, 262078);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Продолжить" (Continue).
            case 13: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Продолжить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Выбрать другой Google-аккаунт" (Choose another Google account).
            case 14: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Выбрать другой Google-аккаунт", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Отправить" (Send).
            case 15: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отправить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Отмена" (Cancel). Variants 21, 22 and 25 and the default branch emit the same
            // label; only variant 21 passes different arguments.
            case 16: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Создать канал" (Create channel).
            case 17: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Создать канал", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Новая публикация" (New post).
            case 18: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Новая публикация", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Прокомментировать" (Comment).
            case 19: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Прокомментировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Закрыть" (Close).
            case 20: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // A smaller "Отмена": the fourth argument is TextUnits.sp(11) instead of 0L, and the
            // trailing integers also differ from the plain-label calls.
            case 21: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отмена", null, 0L, TextUnits.sp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 24582, 0, 262126);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Отмена" (Cancel), plain, identical to variant 16.
            case 22: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Повторить отправку" (Retry sending).
            case 23: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Повторить отправку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Очистить" (Clear) in the theme's error color. The color is read from Theme.colors
            // on each execution and passed as the third argument in place of 0L.
            case 24: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Очистить", null, Theme.colors(dialogScope).error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262138);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Отмена" (Cancel), plain, identical to variant 16.
            case 25: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Готово" (Done), identical output to variant 2.
            case 26: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Готово", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Отправить место сейчас" (Send location now).
            case 27: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отправить место сейчас", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // "Начать передачу" (Start transmission).
            case 28: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Начать передачу", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
            // Reached by any variant outside 0 through 28. An out-of-range index therefore still
            // renders a Cancel label rather than failing.
            default: {
                ActionsScope actionsScope = (ActionsScope) first;
                DialogScope dialogScope = (DialogScope) second;
                int changed = ((Integer) third).intValue();
                actionsScope.getClass();
                if (dialogScope.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextComposables.Text("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, dialogScope, 6, 0, 262142);
                } else {
                    dialogScope.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
