package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ListItemContent implements ComposableFunction {
    public final int index;
    public final Object content;

    public ListItemContent(Object content, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        // Mode 0 renders row index of a List of (text, level, bold) triples, so index must be
        // within that list. Any other mode calls the captured composable lambda.
        int mode = this.index;
        Unit unit = Unit.INSTANCE;
        Object capturedObj = this.content;

        boolean z = false;
        int i = 2;

        switch (mode) {
            case 0: {
                ListScope scope = (ListScope) obj1;
                int index = ((Number) obj2).intValue();
                DialogScope composer = (DialogScope) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 6 track the scope and bits 0x30 track the index. Bits already set by the
                // caller are kept instead of being recomputed.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : i);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    Triple triple = (Triple) ((List) capturedObj).get(index);
                    composer.startReplaceGroup(1946602901);
                    String transText = (String) triple.first;
                    int level = ((Number) triple.second).intValue();
                    boolean bold = (Boolean) triple.third;
                    // Empty text becomes a single space, so the row keeps its line height.
                    String text = transText.length() == 0 ? " " : transText;
                    // Level 1 gives 24sp, levels above 1 give 19sp, and zero or negative gives
                    // 15sp. Any positive level also uses header colour.
                    long sp = TextUnits.sp(level == 1 ? 24 : level > 0 ? 19 : 15);
                    long lineHeightSp = TextUnits.sp(24);
                    Dialog2.text(text, null, 0L, sp, null, level > 0 ? ColorRoles.HEADER : ColorRoles.BODY, bold ? ColorOptions.BOLD : ColorOptions.REGULAR, 0L, null, lineHeightSp, 0, false, 0, 0, null, composer, 0, 48, 259886);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ListScope scope = (ListScope) obj1;
                ((Number) obj2).intValue();
                DialogScope composer = (DialogScope) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : i;
                }
                // Only the scope bits (changed & 14) are passed on to the captured lambda.
                if (composer.shouldExecute(changed & 1, (changed & 0x83) != 130 ? true : z)) {
                    ((ComposableLambda2) capturedObj).invoke(scope, composer, changed & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
