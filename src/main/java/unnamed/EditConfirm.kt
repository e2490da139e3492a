package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile edit dialog's save button. A save sends name, username and about to the server
 * (PUT profile, SalomActionCoroutine 0); the about text is kept locally as pending until the server has it. On success
 * the local profile and the contact state take the reply, onProfileChanged runs and the dialog
 * closes; on failure the error shows in the dialog.
 */
class EditConfirm(
    @JvmField val scope: TaskScope,
    @JvmField val client: ChatClient,
    @JvmField val contactState: Callback2,
    @JvmField val prefs: PrefsAccess,
    @JvmField val onProfileChanged: CallActions,
    @JvmField val usernameValid: Boolean,
    @JvmField val saving: Callback2,
    @JvmField val saveError: Callback2,
    @JvmField val name: Callback2,
    @JvmField val username: Callback2,
    @JvmField val about: Callback2,
    @JvmField val uploadError: Callback2,
    @JvmField val editVisible: Callback2,
) : TwoArgFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The label is ContentLambda2's kind 5: "Сохраняем…" while saving, in the accent colour.
        Buttons.textButton(CallActions { save() }, ContentLambda2(saving, 5), composer as DialogScope)
        return Unit
    }

    private fun save() {
        if (saving.getValue() == true) return
        val newName = (name.getValue() as String).trim()
        val newUsername = (username.getValue() as String).trim().removePrefix("@")
        val newAbout = (about.getValue() as String).trim()
        if (newName.isEmpty()) {
            saveError.setValue("Укажи имя")
            return
        }
        if (!usernameValid || newUsername.isEmpty()) {
            saveError.setValue("Username: латиница, цифры и _, от 4 до 24 символов, первой идёт буква")
            return
        }
        saving.setValue(true)
        saveError.setValue(null)
        uploadError.setValue(null)
        prefs.prefs.edit().putString("about", newAbout).putString("about_pending", "yes").apply()
        scope.launch {
            try {
                val account = withContext(Dispatchers.IO) { SalomActionCoroutine(client, newName, newUsername, newAbout).invoke(this) as UserAccount }
                prefs.prefs.edit().putString("name", account.name).putString("username", account.username)
                    .putString("about", account.about ?: newAbout).putString("about_pending", "").apply()
                contactState.setValue(Contact.of(account))
                onProfileChanged.invoke()
                editVisible.setValue(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                saveError.setValue(e.message ?: "Не удалось сохранить профиль")
            } finally {
                saving.setValue(false)
            }
        }
    }
}
