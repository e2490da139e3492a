package unnamed;

import android.content.res.Resources;

/**
 * BoxWithConstraints: a box whose content is composed with the smallest and largest width that
 * the box may take. The content is composed before the box is measured, so it gets the widths of
 * the last measure (at first the window's); a measure that finds others composes it again.
 */
public final class ConstrainedBox implements UiModifier, LayoutElement {
    final MutableStateValue maxWidth;
    final MutableStateValue minWidth;

    ConstrainedBox(MutableStateValue maxWidth, MutableStateValue minWidth) {
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
    }

    public static void box(ModifierChain modifier, ThreeArgFunction content, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new MutableStateValue((float) Resources.getSystem().getConfiguration().screenWidthDp);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue maxWidth = (MutableStateValue) slot;
        slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new MutableStateValue((float) Resources.getSystem().getConfiguration().screenWidthDp);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue minWidth = (MutableStateValue) slot;
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, ButtonHost.orNone(modifier).then(new ConstrainedBox(maxWidth, minWidth)));
        content.invoke(new androidx.compose.foundation.layout.c((Float) minWidth.getValue(), (Float) maxWidth.getValue()), composer, 0);
        composer.end(true);
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
        follow(maxWidth, constraints.maxWidth, layout);
        follow(minWidth, constraints.minWidth, layout);
        long inner = layout.measureLevel(level + 1, constraints);
        layout.place(level + 1, 0, 0);
        return inner;
    }

    private static void follow(MutableStateValue state, int px, NodeLayout layout) {
        if (px != LayoutConstraints.INFINITY) {
            float dp = px / layout.density.getDensity();
            if (Math.abs(dp - (Float) state.getValue()) > 0.5f) {
                state.setValue(dp);
            }
        }
    }
}
