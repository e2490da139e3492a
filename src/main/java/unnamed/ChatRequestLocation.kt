package unnamed

import android.content.Context
import android.location.Location
import kotlinx.coroutines.coroutineScope

/**
 * The device's location for a share: a cached fix younger than two minutes, else one new fix from
 * the first enabled provider (network before gps). SuspendTask 17 is the body.
 */
internal suspend fun ChatRequestLocation(context: Context): Location =
    coroutineScope { SuspendTask(context, 17).invoke(this) as Location }
