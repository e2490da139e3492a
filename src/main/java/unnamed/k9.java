package unnamed;

/** A lazy list's item content by kind (scope, index, composer, changed); 1: the page at the index of a PDF (PdfDocumentInfo), as AttachmentDialogContent shows each. */
public final class k9 implements ComposableFunction {
    public final Object target;
    public final int kind;

    public k9(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        PdfDocumentInfo pdf = (PdfDocumentInfo) target;
        AttachmentUtils.FileAttachment(pdf.file, (Integer) index, pdf.pageCount, (DialogScope) composer, 0);
        return ts3.a;
    }
}
