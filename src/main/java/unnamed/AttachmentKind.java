package unnamed;

/** What an attachment's viewer shows it as (AttachmentUtils.detectAttachmentKind). */
public enum AttachmentKind {
    PHOTO,
    PDF,
    MARKDOWN,
    TEXT
}
