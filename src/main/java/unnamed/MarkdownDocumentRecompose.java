/*
 * Runs MarkdownDocument again with the stored text and collapse flag when the composer restarts
 * this block, using the composer that invoke receives.
 */
package unnamed;

/** MarkdownDocument's restart block (variant 0 while no page is loaded, 1 after the body). */
public final class MarkdownDocumentRecompose implements TwoArgFunction {
    public final DocumentSource text;
    public final boolean collapseEnabled;
    public final int changed;
    public final int variant;

    public MarkdownDocumentRecompose(DocumentSource text, boolean collapseEnabled, int changed, int variant) {
        this.text = text;
        this.collapseEnabled = collapseEnabled;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored, and variant is not read here. The stored changed bits are
        // passed on with bit 0 set, so 4 becomes 5.
        AttachmentUtils.MarkdownDocument(text, collapseEnabled, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
