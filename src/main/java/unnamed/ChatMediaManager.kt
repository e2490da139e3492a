/*
 * Manages chat attachment files on the device: fileFor maps each attachment id to a file,
 * obtainFile downloads through the ApiClient only when that file is missing, and the open,
 * thumbnail and gallery paths all read that file. Images are recompressed in place, and
 * evictOldFiles caps a directory at 100 MiB by deleting its oldest files. The companion object's
 * scope, in-flight map and bitmap cache are shared by every instance, so requests for the same
 * thumbnail made through any manager share one decode.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.ThumbnailUtils
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Вложения чата: локальные файлы, миниатюры и сохранение в галерею.
 * Кэш файлов вытесняется до 100 Мб.
 */
class ChatMediaManager(
    @JvmField val appContext: Context,
    private val account: ApiClient,
) : MediaManager {
    /**
     * Supplies both the auto-save preference and the gallery writer used by autoSaveOwnPhoto and
     * saveToGallery.
     */
    private val settings = GalleryAvatarStore(appContext)

    /** The cache's media files (where fileFor puts a received or picked file) and its staging directory. */
    @JvmField val cache = DiskCacheStore(
        File(appContext.cacheDir, "media/${account.deviceId}"),
        File(appContext.filesDir, "received-media/${account.deviceId}"),
    )

    /** The client that its transfers go through. */
    val apiClient: ApiClient
        get() = account

    /** fileFor under the name that SalomActionCoroutine 3 gives it. */
    fun localFileFor(attachment: Attachment): File = fileFor(attachment)

    /**
     * Throws IllegalArgumentException unless the id parses as a UUID, and creates the parent
     * directory so callers can write the file straight away.
     */
    fun fileFor(attachment: Attachment): File {
        // идентификатор вложения обязан быть UUID: он становится именем файла
        require(runCatching { UUID.fromString(attachment.id) }.isSuccess)
        // Local attachments go under filesDir and the others under cacheDir.
        val root = if (attachment.isLocal) appContext.filesDir else appContext.cacheDir
        return File(root, "media/${account.deviceId}/${attachment.id}").also { it.parentFile!!.mkdirs() }
    }

    /** Урезает JPEG/PNG ≥ 350 КБ, перекодируя их в JPEG. */
    fun compressImage(file: File, original: Attachment): Attachment {
        // Returns the original unchanged below Android P, for types other than JPEG or PNG, or for
        // files under 350000 bytes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            original.mimeType !in setOf("image/jpeg", "image/png") ||
            original.size < 350_000L
        ) return original
        // The ".part" suffix keeps this temporary file out of evictOldFiles' listing.
        val candidate = File(file.parentFile, "${file.name}.encode.part")
        return try {
            val source = ImageDecoder.createSource(file)
            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
            val compressed = try {
                // Images with an alpha channel are never converted, so compressed stays false and
                // the original is kept.
                !bitmap.hasAlpha() && candidate.outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 86, it)
                }
            } finally {
                bitmap.recycle()
            }
            val resultSize = candidate.length()
            // результат берётся, только если он сократил файл хотя бы на десятую часть
            if (compressed && resultSize in 1L..original.size * 9 / 10 && candidate.renameTo(file)) {
                val label = original.name.substringBeforeLast('.') + ".jpg"
                original.copy(name = label, size = resultSize)
            } else original
        } catch (exception: IOException) {
            original
        } finally {
            // Runs on every path; after a successful rename the candidate no longer exists.
            candidate.delete()
        }
    }

    companion object {
        val transferSlots = Semaphore(3)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        /**
         * Maps each thumbnail key to its pending decode; this map's lock also guards bitmapCache.
         */
        val inFlight = LinkedHashMap<String, Deferred<Bitmap?>>()
        val bitmapCache = BitmapCache(maxBytes = 16 * 1024 * 1024)

        @JvmStatic
        fun evictOldFiles(keep: File) {
            val directory = keep.parentFile ?: return
            val files = directory.listFiles().orEmpty().filter { it.isFile && !it.name.endsWith(".part") }
            var total = files.sumOf { it.length() }
            // The kept file counts toward the total but is never deleted; for example, with 120
            // MiB in total and oldest files of 15 and 10 MiB, both are removed, leaving 95 MiB. A
            // failed delete leaves the total unchanged.
            for (file in files.filter { it != keep }.sortedBy { it.lastModified() }) {
                if (total <= 100L * 1024 * 1024) break
                val length = file.length()
                if (file.delete()) total -= length
            }
        }
    }

    /** Сохраняет собственное фото чата в галерею, если это включено в настройках. */
    suspend fun autoSaveOwnPhoto(attachment: Attachment) {
        // Skips devices below Android Q and local attachments.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || attachment.isLocal) return
        val store = settings
        if (!store.preferences.getBoolean("auto_save_own_chat_photos", false)) return
        if (!GalleryAvatarStore.isGalleryMime(attachment.mimeType)) return
        val file = obtainFile(attachment)
        // The third argument is true here and false in the user-requested saveToGallery.
        store.saveToGallery(attachment, file, true)
    }

    suspend fun obtainFile(attachment: Attachment, onProgress: (Float) -> Unit = {}): File =
        withContext(Dispatchers.IO) {
            val file = fileFor(attachment)
            // Downloads only when no file exists, so later calls reuse it.
            if (!file.isFile) account.downloadMedia(attachment, file, onProgress)
            file
        }

    /** Создаёт файл для записи голосового сообщения (m4a). */
    fun createVoiceRecording(): Pair<Attachment, File> {
        val id = UUID.randomUUID().toString()
        val attachment = Attachment(id, "voice_$id.m4a", "audio/mp4", 0L, false, "voice")
        val file = fileFor(attachment)
        // Trims the directory before recording starts; the new file is exempt as the kept file.
        evictOldFiles(file)
        return attachment to file
    }

    @Throws(CallSignalingException::class)
    suspend fun openAttachment(attachment: Attachment, onProgress: (Float) -> Unit) {
        val file = obtainFile(attachment, onProgress)
        val uri = FileProvider.getUriForFile(appContext, "com.example.messenger.updates", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, attachment.mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_TITLE, attachment.name)
        // Putting the URI in the ClipData lets the read-permission grant reach it.
        intent.clipData = ClipData.newRawUri(attachment.name, uri)
        try {
            appContext.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // Turns a missing viewer app into a user-facing error.
            throw CallSignalingException("На телефоне нет приложения для открытия этого файла")
        }
    }

    suspend fun findLocalFile(attachment: Attachment): File? =
        withContext(Dispatchers.IO) {
            fileFor(attachment).takeIf { it.isFile }
        }

    /** Миниатюра вложения; одинаковые запросы разделяют одну загрузку. */
    suspend fun loadThumbnail(attachment: Attachment, size: Int, onProgress: ((Float) -> Unit)?): Bitmap? {
        // The key includes the size, so each requested size is cached separately, e.g.
        // "device:id:128".
        val key = account.deviceId + ":" + attachment.id + ":" + size
        synchronized(inFlight) { bitmapCache.get(key) }?.let { return it }
        // Without a progress callback, nothing is downloaded and a thumbnail comes only from a
        // file already present.
        if (onProgress != null) obtainFile(attachment, onProgress)
        val deferred = synchronized(inFlight) {
            // Rechecks the cache under the lock, because another call may have finished between
            // the first check and this one.
            bitmapCache.get(key)?.let { return it }
            // LAZY keeps the decode from starting while the lock is held; it is started outside it
            // below.
            inFlight[key] ?: scope.async(start = CoroutineStart.LAZY) {
                val file = fileFor(attachment)
                val decoded = if (file.isFile) BitmapFactory.decodeFile(file.path) else null
                val thumbnail = decoded?.let { ThumbnailUtils.extractThumbnail(it, size, size) }
                // Only non-null thumbnails are cached, so a missing file is tried again on a later
                // call.
                if (thumbnail != null) synchronized(inFlight) { bitmapCache.put(key, thumbnail) }
                thumbnail
            }.also { created ->
                inFlight[key] = created
                created.invokeOnCompletion {
                    synchronized(inFlight) {
                        // The identity check removes only this job's entry, never a different job
                        // stored under the same key.
                        if (inFlight[key] === created) inFlight.remove(key)
                    }
                }
            }
        }
        // Starting an already running job has no effect, so every caller awaits the same result,
        // or the same exception if the decode fails.
        deferred.start()
        return deferred.await()
    }

    suspend fun deleteLocalFile(attachment: Attachment) {
        withContext(Dispatchers.IO) {
            fileFor(attachment).delete()
        }
    }

    /** Сохраняет вложение в галерею по запросу пользователя. */
    override suspend fun saveToGallery(attachment: Attachment) {
        val store = settings
        val file = obtainFile(attachment)
        store.saveToGallery(attachment, file, false)
    }

    /** The attachment's file on the device, fetched when it is not there yet (MediaManager's download). */
    override suspend fun download(attachment: Attachment) {
        // Used only for its side effect of placing the file on the device.
        obtainFile(attachment)
    }
}
