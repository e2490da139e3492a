/*
 * Downloads an update APK into the updates folder with resume support, verifies it, and gives it
 * its final name. download builds the target path and its ".part" path from updateFile and
 * partFile, checks free space, and fetches the missing bytes over HTTP. If a partial file exists
 * it sends a Range request; otherwise the whole file is fetched. It then runs verifyApk, which
 * compares signers through getSignerSet, renames the part file and deletes other "salom-" files.
 * The class also implements a from dy0 by running va on a one-thread executor.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.StatFs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ApkUpdater(context: Context, mode: Int) : dy0 {

    // Mode 1 keeps the given context, every other mode uses the application context.
    private val context: Context = when (mode) {
        1 -> context
        else -> context.applicationContext
    }

    companion object {
        /**
         * Signers come from signingInfo on P and later, or from the older signatures field
         * otherwise. A null source gives an empty set. A set is compared, so signer order does not
         * matter.
         */
        fun getSignerSet(packageInfo: PackageInfo): Set<String> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.signingInfo?.apkContentsSigners else @Suppress("DEPRECATION") packageInfo.signatures).orEmpty()
                .map { it.toCharsString() }
                .toSet()
    }

    override fun a(callback: u22) {
        val threadFactory = uc0("EmojiCompatInitializer")
        val queue = LinkedBlockingDeque<Runnable>()
        // No core threads, at most one worker, and an unbounded queue: tasks run one at a time,
        // and the worker ends after 15 s idle.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(va(this, callback, executor, 13))
    }

    fun updateFile(update: UpdateInfo): File = File(File(context.filesDir, "updates").apply {
        mkdirs()
    }, "salom-${update.versionCode}-${update.sha256}.apk")

    suspend fun download(update: UpdateInfo, onProgress: ProgressCallback): File? {
        val target = updateFile(update)
        val part = partFile(update)
        // A part file longer than the expected size cannot be a prefix of the APK, so it is
        // discarded and the download restarts at 0.
        if (part.length() > update.sizeBytes) part.delete()
        val existing = part.length()
        val targetDir = File(context.filesDir, "updates").apply { mkdirs() }
        // The free space must cover the remaining bytes plus 5 MiB. For example, with size 50 MiB
        // and 20 MiB already present, 35 MiB must be free.
        if (StatFs(targetDir.path).availableBytes < update.sizeBytes - existing + 5L * 1_048_576L) {
            error("Недостаточно свободного места для обновления")
        }

        if (existing < update.sizeBytes) {
            val connection = openHttpConnection(update.url)
            try {
                var rangeStart = existing
                if (rangeStart > 0) connection.setRequestProperty("Range", "bytes=$rangeStart-")
                when (connection.responseCode) {
                    // A 206 reply is accepted only if its Content-Range matches exactly. For
                    // example, with 1000 of 5000 bytes present it must be "bytes 1000-4999/5000".
                    HttpURLConnection.HTTP_PARTIAL -> require(
                        connection.getHeaderField("Content-Range") == "bytes $rangeStart-${update.sizeBytes - 1}/${update.sizeBytes}"
                    )
                    // A 200 reply carries the whole file, so writing restarts at 0 and the part
                    // file is opened without append, which truncates it.
                    HttpURLConnection.HTTP_OK -> rangeStart = 0L
                    else -> throw IOException("Ошибка HTTP ${connection.responseCode}")
                }
                connection.inputStream.use { input ->
                    FileOutputStream(part, rangeStart > 0).use { output ->
                        val buffer = ByteArray(32_768)
                        var done = rangeStart
                        while (true) {
                            // Cancellation is checked before each chunk, and bytes already written
                            // stay in the part file for the next resume.
                            coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            // Rejects a server that sends more bytes than the expected size.
                            require(done + read <= update.sizeBytes)
                            output.write(buffer, 0, read)
                            // For example, previous 520000 and done 552768 fall in chunks 0 and 1,
                            // so progress is reported.
                            val previous = done
                            done += read
                            // Progress is reported each time another 512 KiB boundary is crossed.
                            if (done / 524_288 != previous / 524_288) onProgress(done)
                        }
                        // Forces the bytes to storage before the length check and the hash are
                        // computed.
                        output.fd.sync()
                    }
                }
            } finally {
                connection.disconnect()
            }
        }

        // A stream that ended early is reported through failDownload, and no file is returned.
        if (part.length() != update.sizeBytes) {
            failDownload("Неполная загрузка")
            return null
        }
        try {
            verifyApk(part, update)
        } catch (e: Exception) {
            // A failed check removes the part file, so the next call downloads from scratch
            // instead of resuming bad data.
            part.delete()
            error("Проверка файла не пройдена. Скачай обновление заново")
        }
        require(part.renameTo(target))
        // After the rename, older APKs and leftover part files with the same prefix are removed,
        // keeping only the target.
        File(context.filesDir, "updates").apply { mkdirs() }.listFiles()
            ?.filter { it != target && it.isFile && it.name.startsWith("salom-") }
            .orEmpty()
            .forEach { it.delete() }
        return target
    }

    fun partFile(update: UpdateInfo): File = File("${updateFile(update).path}.part")

    /**
     * Each check throws on mismatch, in this order: size, SHA-256, package name and version name,
     * version code, and signers.
     */
    fun verifyApk(file: File, update: UpdateInfo) {
        require(file.length() == update.sizeBytes)
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(32_768)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // The digest is rendered as lowercase hex and compared exactly, so update.sha256 must be
        // lowercase.
        require(digest.digest().joinToString("") { "%02x".format(it) } == update.sha256)
        val archiveForm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNING_CERTIFICATES
        } else {
            @Suppress("DEPRECATION")
            PackageManager.GET_SIGNATURES
        }
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(file.path, archiveForm)
            ?: error("Invalid APK")
        // The installed package is read with the same flag, so both signer sets come from the same
        // kind of source.
        val installedPackageInfo = packageManager.getPackageInfo(context.packageName, archiveForm)
        require(
            packageInfo.packageName == context.packageName &&
                packageInfo.versionName == update.versionName
        )
        val downloadedVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        val installedVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            installedPackageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            installedPackageInfo.versionCode.toLong()
        }
        // The version code must equal the advertised one and be strictly higher than the installed
        // one, so a reinstall or a downgrade is rejected.
        require(
            downloadedVersionCode == update.versionCode &&
                downloadedVersionCode > installedVersionCode
        )
        val installedSigners = getSignerSet(installedPackageInfo)
        // The non-empty check keeps two empty signer sets from counting as a match.
        require(installedSigners.isNotEmpty() && getSignerSet(packageInfo) == installedSigners)
    }
}
