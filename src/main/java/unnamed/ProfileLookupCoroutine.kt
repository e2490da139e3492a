/*
 * Turns a pending profile link into one outcome. The outcome is a blocking toast, own-profile
 * handling, opening a found contact, or a not-found toast. Missing link, logged-out state, profile
 * mode or an active session return early. Every other path, including success, passes the link to
 * onProfileResolveFailed. Only ApiException is caught.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Открывает профиль по ссылке: ищет пользователя по имени и передаёт найденную запись
 * в [onProfileResolved]. После обработки ссылка передаётся в [onProfileResolveFailed].
 */
internal suspend fun ProfileLookupCoroutine(
    local: PrefsAccess,
    apiClient: ApiClient,
    context: Context,
    profileLink: PendingProfile?,
    onProfileResolved: (UserAccount) -> Unit,
    onProfileResolveFailed: (PendingProfile) -> Unit,
    isUserLoggedIn: MutableState<Boolean>,
    isProfileMode: MutableState<Boolean>,
    activeSession: IncomingCall?,
    Sharable: Scheduler,
    VM_CompanionByUsername: MutableState<String?>,
) {
    if (profileLink == null) {
        return
    }
    val normalizedTarget = profileLink.username
    // These early returns skip onProfileResolveFailed, so the link is not handed on.
    if (!isUserLoggedIn.value || isProfileMode.value || activeSession != null) {
        return
    }

    try {
        val ownUsername =
            local.prefs.getString("username", "") ?: ""
        // Case-insensitive, so link Alice matches stored alice.
        val isOwnProfile = normalizedTarget.equals(ownUsername, ignoreCase = true)
        val hasActiveCall = CallFlags.INSTANCE.isActive()

        var contactFound: UserAccount? = null
        // The lookup is skipped for your own profile or during a call. The match below is exact
        // and case-sensitive, unlike the own-name check.
        if (!isOwnProfile && !hasActiveCall) {
            val contacts = apiClient.fetchUsers(normalizedTarget)
            contactFound = contacts.firstOrNull { entry ->
                entry.username == profileLink.username
            }
        }
        // Наличие звонка проверяется ещё раз после поиска
        if (hasActiveCall || CallFlags.INSTANCE.isActive()) {
            Toast.makeText(
                context,
                "Заверши звонок, чтобы открыть ссылку на профиль.",
                Toast.LENGTH_LONG,
            ).show()
        } else if (isOwnProfile) {
            // Your own profile sets Sharable to 3 and clears the by-username value instead of
            // opening a contact.
            Sharable.setIntValue(3)
            VM_CompanionByUsername.value = null
        } else if (contactFound != null) {
            Sharable.setIntValue(0)
            onProfileResolved(contactFound)
        } else {
            Toast.makeText(
                context,
                "Профиль @" + profileLink.username + " не найден.",
                Toast.LENGTH_LONG,
            ).show()
        }
    } catch (e: ApiException) {
        // The API error text is shown, and execution still reaches the hand-off below.
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
    }
    onProfileResolveFailed(profileLink)
}
