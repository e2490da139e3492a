package unnamed

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri

/** The image at uri, decoded; null when it cannot be opened or decoded. */
fun readUri(resolver: ContentResolver, uri: Uri): Any? =
    runCatching { resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
