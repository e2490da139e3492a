/*
 * Composes the privacy page's sessions section. On the first pass it stores a session manager and
 * a reload counter in the composer's slots, and later passes get the same objects back. Five
 * remembered states hold the message, the Google link flag, the e-mail, the device list and the
 * device error. An effect keyed on the counter fills those states from the server, and the content
 * composable receives both the states and the counter.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import org.json.JSONArray

/**
 * The privacy page's sign-in methods and devices (SettingsSessionsContent 0): the account's e-mail
 * and Google link (SalomActions.loadAccount) and its sessions (SalomActions.loadDevices), loaded
 * again when Повторить counts the reload up; Подключить Google is LinkGoogleAction.
 */
class SessionsSection(@JvmField val context: Context) : ThreeArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as DialogScope
        // Remembered slots are read back in call order, so the manager slot must stay ahead of the
        // reload slot. EMPTY marks the first composition, when nothing is stored yet.
        var manager = c.rememberedValue()
        if (manager === EmptyHolder.EMPTY) {
            manager = SessionManager(context, ApiClient(context))
            c.updateRememberedValue(manager)
        }
        var reload = c.rememberedValue()
        if (reload === EmptyHolder.EMPTY) {
            reload = Scheduler(0)
            c.updateRememberedValue(reload)
        }
        manager as SessionManager
        reload as Scheduler
        // The state that holds the message starts as null, as do the Google flag, the devices and
        // their error. The e-mail starts as an empty string.
        val message = ChatDetails.remembered(c, null) as MutableState<String?>
        val googleLinked = ChatDetails.remembered(c, null) as MutableState<Boolean>
        val email = ChatDetails.remembered(c, "") as MutableState<String>
        val devices = ChatDetails.remembered(c, null) as MutableState<JSONArray?>
        val devicesError = ChatDetails.remembered(c, null) as MutableState<String?>
        val taskScope = CallEndReporter.rememberScope(c)
        // The effect restarts each time reload.intValue changes. Within one suspend call it loads
        // the account first and the devices second.
        CallEndReporter.effect(c, Block2 { _, completion ->
            suspendCall(completion as Continuation<Any?>) {
                SalomActions().loadAccount(manager, message, googleLinked, email)
                SalomActions().loadDevices(devicesError, manager.delegate, devices)
            }
        }, reload.intValue)
        // The same state objects go in as Callback2 values, so the content and LinkGoogleAction
        // can both read and write them.
        SettingsSessionsContent(LinkGoogleAction(taskScope, manager, googleLinked as Callback2, message as Callback2), message as Callback2,
            googleLinked as Callback2, email as Callback2, devices as Callback2, devicesError as Callback2, reload).invoke(c, 0)
        return Unit
    }
}
