/*
 * Keeps the app's sign-in state in two private SharedPreferences files, salom_directory and
 * salom_local. saveSession stores a server sign-in reply, and accept hands login-form replies to
 * it: first the encrypted session token and a token-free copy of the reply are committed, then the
 * profile fields are written. signInWithGoogle gets a Google ID token from a credential provider,
 * exchanges it with FirebaseAuth and returns the resulting token string. signOut runs the server
 * step on the IO dispatcher first, then the FirebaseAuth, credential and messaging steps, and only
 * then marks signed_in as no.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galvivex.salom.R
import java.util.Objects
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Both preference files are opened from context inside each method, so an instance caches no
 * session data of its own.
 */
class SessionManager(
    val context: Context,
    @JvmField val delegate: ApiClient,
) : LoginHandler {
    /** The signed-in account: e-mail and whether Google is linked (BackgroundWorkCoroutine kind 4). */
    suspend fun fetchAccount(): JSONObject = ApiClient.runBody(BackgroundWorkCoroutine(this, null, 4)) as JSONObject

    /** A sign-in reply from the login form: its session is kept. */
    override fun accept(json: JSONObject) = saveSession(json)

    /**
     * Expects a profile object holding id, name and username, plus a session_token string;
     * getJSONObject and getString throw JSONException when one is missing. The id and token are
     * read before the first commit, but name and username are read after it, so a reply missing
     * those leaves the token saved and salom_local unwritten.
     */
    fun saveSession(response: JSONObject) {
        val profile = response.getJSONObject("profile")
        val directory = context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)
        val local = context.getSharedPreferences("salom_local", Context.MODE_PRIVATE)
        // When the stored device_id differs from the new profile id, another account is signing
        // in, and the previous account's about entry is removed further down.
        val sameDevice = directory.getString("device_id", "") == profile.getString("id")
        // The round-trip through toString yields a separate JSONObject, so removing session_token
        // here leaves response intact for the getString call below.
        val authSnapshot = JSONObject(response.toString()).apply { remove("session_token") }
        val editor = directory.edit()
            .putString("device_id", profile.getString("id"))
        val sessionToken = response.getString("session_token")
        context.getSharedPreferences("salom_directory", Context.MODE_PRIVATE)
        // commit writes synchronously and reports success. The encrypted token replaces any older
        // plain token entry in the same transaction.
        val saved = editor
            .putString("token_encrypted_v1", FileStreamFactory.encrypt(sessionToken))
            .remove("token")
            .putString("auth_snapshot", authSnapshot.toString())
            .commit()
        // Throwing IllegalStateException here stops the method before salom_local is touched, so
        // profile fields are written only after the token is stored.
        if (!saved) error("Не удалось сохранить вход")
        // phone is cleared on every sign-in. optString stores a default instead of throwing when
        // avatar_url or email is absent.
        local.edit().apply {
            if (!sameDevice) {
                remove("about")
            }
            remove("phone")
            putString("name", profile.getString("name"))
            putString("username", profile.getString("username"))
            putString("avatar_url", profile.optString("avatar_url"))
            putString("email", response.optString("email"))
            putString("account_verified", "yes")
            putString("signed_in", "yes")
            putString("owner_profile_id", profile.getString("id"))
            commit()
        }
        FirebaseAuth.getInstance().b()
    }

    /**
     * Each failed step throws CallSignalingException with a message meant for the user. A
     * credential bundle that cannot be read is wrapped in CredentialParseException.
     */
    suspend fun signInWithGoogle(): String {
        val clientId = context.getString(R.string.salom_google_web_client_id)
        // A blank client id resource means no Google request can be built, so the method fails
        // before contacting any provider.
        if (clientId.isBlank()) throw CallSignalingException("Вход Google ещё настраивается. Попробуй после обновления приложения")
        val options = ArrayList<GoogleIdRequestOption>()
        options.add(GoogleIdRequestOption(clientId))
        val request = CredentialRequest(options.toList())
        // Turns the callback-based credential API into a suspend call. Cancelling the coroutine
        // fires the CancellationSignal through SignalCancelHandler, and ContinuationCallback
        // resumes the coroutine with the result or the error.
        val result = suspendCancellableCoroutine<CredentialResponse> { continuation ->
            val cancellationSignal = CancellationSignal()
            continuation.invokeOnCancellation(SignalCancelHandler(cancellationSignal, 1))
            val callback = ContinuationCallback(continuation, 12)
            val executor = DirectExecutor(1)
            val provider = CredentialProviderLookup.bestProvider(CredentialProviderLookup(context, 1), request)
            // With no provider found, the error is delivered to the callback at once, so the
            // coroutine resumes with that failure instead of waiting forever.
            if (provider == null) {
                callback.onError(
                    CredentialConfigurationException(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        2,
                    ),
                )
            } else {
                provider.onGetCredential(context, request, cancellationSignal, executor, callback)
            }
        }
        val credential = result.credential
        // Only a custom credential of the Google ID token type is accepted; any other credential
        // kind ends the sign-in.
        if (credential !is CustomCredentialData || credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            throw CallSignalingException("Google не вернул данные для входа. Попробуй ещё раз")
        }
        val data = credential.data as Bundle
        val token = try {
            val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
            val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
            val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
            val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
            val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
            // From API 33 the typed getParcelable helper is used, and older releases use the
            // untyped overload.
            val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                BundleApi33.getProfilePictureUri(data) as Uri?
            } else {
                data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
            }
            val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            // id and idToken are required: requireNonNull throws NullPointerException, which the
            // catch below wraps. The other fields may be null.
            GoogleIdTokenData(
                Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName,
                familyName, givenName, profilePictureUri, phoneNumber,
            )
        } catch (error: Exception) {
            throw CredentialParseException(error)
        }
        val firebaseCredential = GoogleTokenCredential(token.idToken, null)
        val signInResult = FirebaseAuth.getInstance().a(firebaseCredential).await() as SignInResult
        val firebaseUser = signInResult.user
            ?: throw CallSignalingException("Не удалось подтвердить вход Google")
        // The token is requested from the FirebaseAuth instance of the user's own app name. A null
        // task or a null token ends with the same message as a missing user.
        val tokenTask = FirebaseAuth.getInstance(FirebaseAppHandle.forName(firebaseUser.appName)).f(firebaseUser)
            ?: throw CallSignalingException("Не удалось подтвердить вход Google")
        val tokenResult = tokenTask.await() as AccessTokenResult?
        return tokenResult?.token
            ?: throw CallSignalingException("Не удалось подтвердить вход Google")
    }

    suspend fun signOut() {
        // This suspends on the IO dispatcher until MultiCaseSuspendLambda 2 (the server's
        // sign-out) completes, before any later step runs.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MultiCaseSuspendLambda(this, null, 2) as suspend CoroutineScope.() -> Any?)
        FirebaseAuth.getInstance().b()
        // runCatching swallows any failure from clearing credential state, so sign-out still goes
        // on.
        runCatching { ServiceBridge(context).clearState(ClearStateRequest()) }
        // The instance is fetched while holding the FirebaseMessaging class lock.
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppHandle.getDefault())
        }
        // drop the messaging token in the background
        if (messaging.d.z()) {
            Tasks.forException<Void>(IllegalStateException("API disabled. Please use {@link #unregister()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."))
        } else if (messaging.e() == null) {
            Tasks.forResult<Void>(null)
        } else {
            val source = TaskCompletionSource<Void>()
            // A new single-thread executor runs one MessagingTask and is shut down right after
            // submission, so its thread ends once that task finishes.
            val executor = Executors.newSingleThreadExecutor(LabeledThreadFactory("Firebase-Messaging-Network-Io"))
            executor.execute(MessagingTask(messaging, source, 0))
            executor.shutdown()
            source.task
        }
        // signed_in becomes no only if the earlier steps did not throw. An exception from the
        // server step leaves it as yes.
        context.getSharedPreferences("salom_local", Context.MODE_PRIVATE)
            .edit().putString("signed_in", "no").commit()
    }
}
