package unnamed

import android.graphics.Bitmap
import android.util.LruCache

/** Decoded thumbnails by key, the least recently used dropped past maxBytes. */
class BitmapCache(maxBytes: Int) : LruCache<String, Bitmap>(maxBytes) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
