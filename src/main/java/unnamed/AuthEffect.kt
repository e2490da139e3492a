package unnamed

import android.content.Context
import android.os.Build
import kotlin.coroutines.Continuation

/**
 * 4, the body that ShareCoroutine's variant 4 also holds, run as the signed-in flag changes: the
 * push token is registered again, and once signed in on Android 13 or later the notification
 * permission is asked for, at most once (the launcher's answer registers the token again).
 */
class AuthEffect(
    @JvmField val context: Context,
    @JvmField val prefs: PrefsAccess,
    @JvmField val launcher: Launcher,
    @JvmField val signedIn: Callback2,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Block2 {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        Dispatcher.registerToken(context)
        if (signedIn.getValue() == true && Build.VERSION.SDK_INT >= 33 &&
            prefs.prefs.getString("notification_permission_asked", "") != "yes") {
            // Saved before asking, so whatever the answer, it is not asked again.
            prefs.prefs.edit().putString("notification_permission_asked", "yes").apply()
            launcher.launch("android.permission.POST_NOTIFICATIONS")
        }
        return Unit
    }
}
