package unnamed

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/** A scroll capture target's handler: draws the asked area into the session and gives the area drawn. */
interface ScrollCaptureHandler {
    suspend fun captureImage(session: ScrollCaptureSession, area: IntRect): IntRect
}
