package unnamed

import android.graphics.Bitmap
import java.io.OutputStream

/** Kind 10: writes the bitmap as a JPEG (quality 90) to the stream it is handed. */
class BitmapWriter(@JvmField val bitmap: Bitmap, @JvmField val kind: Int) : (OutputStream) -> Unit {
    override fun invoke(output: OutputStream) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
    }
}
