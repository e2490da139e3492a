package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text with the changes (each an Action1 on a TextBuilder) still to apply to it. */
public final class TransformState {
    public final List<Object> changes = new ArrayList<>();
    public RichText text;

    public TransformState(RichText text) {
        this.text = text;
    }
}
