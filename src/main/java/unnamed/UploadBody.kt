package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** An attachment's file as an upload's body, of length bytes, its progress (0 to 1) told to listener as it is written. */
class UploadBody(private val attachment: Attachment, private val length: Long, private val file: File, private val listener: ProgressListener) : RequestBody() {
    override fun contentType(): MediaType = attachment.mimeType.toMediaType()

    override fun contentLength(): Long = length

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            var written = 0L
            while (true) {
                val read = source.read(sink.buffer, 65_536)
                if (read < 0) break
                sink.flush()
                written += read
                listener(written.toFloat() / length)
            }
        }
    }
}
