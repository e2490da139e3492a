package unnamed

import android.content.Context
import java.util.UUID

/** Moves a running worker into the foreground with its notification (WorkManager's ForegroundUpdater). */
interface ForegroundUpdater {
    fun setForegroundAsync(context: Context, id: UUID, foregroundInfo: Any): lx1<*>
}
