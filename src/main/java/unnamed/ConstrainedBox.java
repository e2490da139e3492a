package unnamed;

import android.content.res.Resources;

/**
 * BoxWithConstraints: a box whose content is composed with the largest width that the box may
 * take. The content is composed before the box is measured, so it gets the width of the last
 * measure (at first the window's); a measure that finds another width composes it again.
 */
public final class ConstrainedBox implements UiModifier, LayoutElement {
    final MutableStateValue maxWidth;

    ConstrainedBox(MutableStateValue maxWidth) {
        this.maxWidth = maxWidth;
    }

    public static void box(ModifierChain modifier, ThreeArgFunction content, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new MutableStateValue((float) Resources.getSystem().getConfiguration().screenWidthDp);
            composer.updateRememberedValue(slot);
        }
        MutableStateValue maxWidth = (MutableStateValue) slot;
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, ButtonHost.orNone(modifier).then(new ConstrainedBox(maxWidth)));
        content.invoke(new androidx.compose.foundation.layout.c((Float) maxWidth.getValue()), composer, 0);
        composer.end(true);
    }

    @Override
    public long measure(NodeLayout layout, int level, LayoutConstraints constraints) {
        if (constraints.maxWidth != LayoutConstraints.INFINITY) {
            float width = constraints.maxWidth / layout.density.getDensity();
            if (Math.abs(width - (Float) maxWidth.getValue()) > 0.5f) {
                maxWidth.setValue(width);
            }
        }
        long inner = layout.measureLevel(level + 1, constraints);
        layout.place(level + 1, 0, 0);
        return inner;
    }
}
