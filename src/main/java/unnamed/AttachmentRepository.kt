package unnamed

/** The chat's media files under the name that SuspendCoroutineTasks gives them. */
typealias AttachmentRepository = ChatMediaManager

/** An attachment's preview of size px, downloaded first with its progress. */
suspend fun ChatMediaManager.loadPreview(attachment: Attachment, size: Int, progress: ProgressListener) = loadThumbnail(attachment, size, progress)

/** Opens the attachment's file in an app that shows it, downloaded first with its progress. */
suspend fun ChatMediaManager.openFile(attachment: Attachment, progress: ProgressListener) = openAttachment(attachment, progress)
