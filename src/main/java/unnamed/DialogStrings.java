/*
 * A single two-argument function object whose branch is fixed at construction by kind. Kinds 0 and
 * 1 turn a size and a layout direction into an integer offset, and kind 2 joins two texts. Every
 * other kind works on a DialogScope: it takes a change mask, asks shouldExecute whether to emit,
 * and either draws one fixed label or icon or calls skip. The drawing branches return Kotlin's
 * Unit, so this object fits wherever a Unit-returning two-argument lambda is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogStrings implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public DialogStrings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Shared return value for the drawing branches; the arithmetic and join branches return
        // their own results instead.
        Unit unit = Unit.INSTANCE;
        // Each case casts p1 and p2 to its own types, so the caller must pass argument types that
        // match the kind chosen at construction, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                // Arguments arrive untyped; this branch needs an Integer and a LayoutDirection.
                Integer size = (Integer) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                // The result is just the size, rounded: for size 7 this gives round(2 * 3.5) = 7,
                // whatever the direction.
                return Integer.valueOf(Math.round((1.0f + 1.0f) * ((size.intValue() - 0) / 2.0f)));
            }
            case 1: {
                Integer size = (Integer) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                // For left-to-right the factor is 1 - 1 = 0, so the result is 0. For any other
                // direction the factor is 2, giving the size, e.g. size 9 gives round(2 * 4.5) =
                // 9.
                return Integer.valueOf(Math.round((1.0f + (direction == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (size.intValue() / 2.0f)));
            }
            case 2: {
                String remaining = (String) p1;
                Text limit = (Text) p2;
                // An empty first string yields only the limit's text; otherwise the two are joined
                // with a comma and a space, so "a" and "b" give "a, b".
                return remaining.length() == 0 ? limit.toString() : remaining + ", " + limit;
            }
            case 3: {
                DialogScope difference = (DialogScope) p1;
                // The mask is unboxed here, so the drawing branches need a non-null Integer or a
                // NullPointerException is thrown.
                int changed = (Integer) p2;
                // Bit 0 of the mask is the first argument. The second is false only when the low
                // two bits are exactly binary 10: mask 2 gives false, while masks 0, 1 and 3 give
                // true.
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label is emitted with every optional styling argument left at its
                    // default. The trailing numeric arguments are identical across all text
                    // branches.
                    TextViews.text("Аккаунт", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    // Reached only when shouldExecute returns false, so each call ends in exactly
                    // one of emit or skip on the scope.
                    difference.skip();
                }
                return unit;
            }
            case 4: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Твоё имя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 5: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Username", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 6: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws only the at sign, with the same defaults as the other text branches.
                    TextViews.text("@", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 7: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws the icon named back in the fixed default palette colour, unlike case
                    // 8, which takes its colour from the scope.
                    CallEndReporter.drawIcon("back", Palette.defaultIconColor, difference, 54);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 8: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Here the tint is read from the scope through Theme.LOCAL_COLORS at draw
                    // time, so it follows whichever Palette the scope provides.
                    CallEndReporter.drawIcon("back", ((Palette) difference.read(Theme.LOCAL_COLORS)).onSurface, difference, 6);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 9: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Реакции", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 10: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Текст", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 11: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 12: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Описание", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 13: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Поиск по названию", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 14: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                // Emits nothing. When shouldExecute is true the branch simply returns, and only
                // the false case touches the scope, through skip.
                if (!difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    difference.skip();
                }
                return unit;
            }
            case 15: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Фон чата", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 16: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Удалить сообщение?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 17: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Очистить диалог", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 18: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Очистить диалог?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 19: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same label as case 15. Each kind is a separate entry, so editing one does
                    // not change the other.
                    TextViews.text("Фон чата", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 20: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Геопозиция", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 21: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Время, минут", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 22: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The range is shown only as fixed text; no minutes value is checked in this
                    // branch.
                    TextViews.text("От 15 минут до 1440 минут (24 часа)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 23: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 24: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Код · действует 5 минут", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 25: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Имя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 26: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Username", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 27: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Lower-case text, distinct from the capitalised text in cases 5 and 26.
                    TextViews.text("username", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            case 28: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Новая группа", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
            // Catches kind 29 and above as well as any negative kind, all drawing the same label
            // as case 11.
            default: {
                DialogScope difference = (DialogScope) p1;
                int changed = (Integer) p2;
                if (difference.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextViews.text("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, difference, 6, 0, 262142);
                } else {
                    difference.skip();
                }
                return unit;
            }
        }
    }
}
