package unnamed

/** The chat's attachment files as SalomActions calls them (ChatMediaManager, pending, is one). */
interface MediaManager {
    suspend fun download(attachment: Attachment)

    suspend fun saveToGallery(attachment: Attachment)
}
