package unnamed;

import java.util.Locale;

/**
 * The attachment viewer's content by its preview state: a photo, a PDF's pages, a text or markdown
 * document; while there is none, the download's progress, or the error with a retry button.
 * (MessageContentLambda's case 0 is this body in the first commit.)
 */
public final class AttachmentDialogContent implements TwoArgFunction {
    public final Attachment attachment;
    public final AttachmentKind kind;
    public final Callback2 preview;
    public final Callback2 error;
    public final MutableStateValue progress;
    public final Scheduler retries;
    public final TaskScope scope;
    public final ChatMediaManager mediaManager;

    public AttachmentDialogContent(Attachment attachment, AttachmentKind kind, Callback2 preview, Callback2 error, MutableStateValue progress,
            Scheduler retries, TaskScope scope, ChatMediaManager mediaManager) {
        this.attachment = attachment;
        this.kind = kind;
        this.preview = preview;
        this.error = error;
        this.progress = progress;
        this.retries = retries;
        this.scope = scope;
        this.mediaManager = mediaManager;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        Object value = preview.getValue();
        if (value instanceof ImageState) {
            composer.startReplaceGroup(1);
            AttachmentUtils.ImagePreview(((ImageState) value).image, attachment.name, composer, 0);
            composer.end(false);
        } else if (value instanceof ListState) {
            composer.startReplaceGroup(2);
            ListState pages = (ListState) value;
            Callback2 scroll = ButtonHost.rememberScrollState(composer);
            ButtonHost.startNode(composer, new ColumnPolicy(Arrangements.TOP, NotificationHelper.CENTER_HORIZONTALLY),
                    ButtonHost.scrollable(androidx.compose.foundation.layout.d.c(ModifierBase.NONE).then(new PaddingModifier(12.0f, 12.0f, 12.0f, 12.0f)),
                            scroll, true));
            for (int i = 0; i < pages.pages.size(); i++) {
                composer.startMovableGroup(3, pages.pages.get(i));
                AttachmentUtils.FileAttachment(pages.pages.get(i), pages.widths[i], pages.heights[i], composer, 0);
                ButtonHost.spacer(composer, 12.0f);
                composer.end(false);
            }
            composer.end(true);
            composer.end(false);
        } else if (value instanceof DocumentState) {
            composer.startReplaceGroup(4);
            AttachmentUtils.MarkdownDocument((DocumentState) value, kind == AttachmentKind.MARKDOWN, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(5);
            String message = (String) error.getValue();
            ButtonHost.startNode(composer, new ColumnPolicy(Arrangements.CenterArrangement, NotificationHelper.CENTER_HORIZONTALLY),
                    androidx.compose.foundation.layout.d.c(ModifierBase.NONE).then(new PaddingModifier(24.0f, 24.0f, 24.0f, 24.0f)));
            if (message == null) {
                composer.startReplaceGroup(6);
                ProgressSpinner.spinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                float done = (Float) progress.getValue();
                SnackbarHost.text(done > 0.0f ? String.format(Locale.ROOT, "%d%%", (int) (done * 100)) : "", null, 0L, 0L, null, null, null, 0L,
                        null, 0L, 0, true, 0, 1, null, composer, 0, 0, 2 | 4 | 16 | 64 | 128 | 1024 | 2048 | 4096 | 8192 | 16384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(7);
                SnackbarHost.text(message, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0,
                        2 | 4 | 16 | 64 | 128 | 1024 | 2048 | 4096 | 8192 | 16384);
                Buttons.textButton(new IntStateAction(retries, 2), "Повторить", composer);
                composer.end(false);
            }
            composer.end(true);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
