/*
 * Keeps one AttachmentItem call's attachment, media manager, open action and flags. It replays
 * that call through AttachmentUtils.AttachmentItem with the composer passed as the first argument.
 */
package unnamed;

/** AttachmentItem's restart block (variant 0 after an unsupported type, 1 after the body). */
public final class AttachmentItemRecompose implements TwoArgFunction {
    public final Attachment attachment;
    public final ChatMediaManager mediaManager;
    public final CallActions onOpen;
    public final int changed;
    public final int variant;

    public AttachmentItemRecompose(Attachment attachment, ChatMediaManager mediaManager, CallActions onOpen, int changed, int variant) {
        this.attachment = attachment;
        this.mediaManager = mediaManager;
        this.onOpen = onOpen;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Both variants take this same path. The flags go back with the lowest bit set, so 4
        // becomes 5.
        AttachmentUtils.AttachmentItem(attachment, mediaManager, onOpen, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
