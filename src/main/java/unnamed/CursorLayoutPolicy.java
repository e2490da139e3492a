package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The layout of a text field's text (TextFieldMeasurePolicy): the text in the look that the field's
 * state holds (its textDelegate), laid out within the constraints; the state keeps the layout and
 * where it is placed, and onTextLayout (if any) hears of the layout. While the field has the focus,
 * the value's selection is drawn highlighted behind the text.
 */
public final class CursorLayoutPolicy implements LayoutPolicy, ContentDrawer {
    public final HandleStateHolder state;
    public final SuspendFunction1 onTextLayout;
    public final TriggerState value;
    public final ContentsProvider offsetMapping;
    public final Density density;
    public final int minLines;

    public CursorLayoutPolicy(HandleStateHolder state, SuspendFunction1 onTextLayout, TriggerState value, ContentsProvider offsetMapping, Density density,
            int minLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.minLines = minLines;
    }

    /** The text it shows. */
    public String text() {
        return ((zu1) state).textDelegate.text;
    }

    @Override
    public long measure(LayoutNode node, LayoutConstraints constraints) {
        zu1 field = (zu1) state;
        TextPolicy text = field.textDelegate;
        long size = text.measure(node, constraints);
        field.layout = new LayoutResult(new TextLayout(new LayoutSource(text.layout), field.getSource()), new RichText(text.text));
        field.placed = node.layout;
        if (onTextLayout != null) {
            onTextLayout.invoke(field.layout.value);
        }
        return size;
    }

    @Override
    public void drawContent(LayoutNode node, Canvas canvas) {
        zu1 field = (zu1) state;
        TextPolicy text = field.textDelegate;
        long selection = value.getSelection();
        int start = offsetMapping.toTransformed(Math.min((int) (selection >> 32), (int) selection));
        int end = offsetMapping.toTransformed(Math.max((int) (selection >> 32), (int) selection));
        if (field.isFocused() && start != end && text.layout != null) {
            Path path = new Path();
            text.layout.getSelectionPath(start, end, path);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0x6633b5e5);
            canvas.drawPath(path, paint);
        }
        text.drawContent(node, canvas);
    }
}
