@file:JvmName("AnimationScale")

package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState

/** The system's animator duration scale (developer options), 1 when unset. */
@Suppress("UNCHECKED_CAST")
fun animationScale(context: Context): MutableState<Any?> =
    StateFactory.mutableStateOf(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)) as MutableState<Any?>
