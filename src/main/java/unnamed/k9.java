package unnamed;

/** A lazy list's item content by kind (scope, index, composer, changed); 1: the page at the index of a rendered PDF (ListState), as AttachmentDialogContent shows each. */
public final class k9 implements ComposableFunction {
    public final Object target;
    public final int kind;

    public k9(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ListState pages = (ListState) target;
        int i = (Integer) index;
        AttachmentUtils.FileAttachment(pages.pages.get(i), pages.widths[i], pages.heights[i], (DialogScope) composer, 0);
        return ts3.a;
    }
}
