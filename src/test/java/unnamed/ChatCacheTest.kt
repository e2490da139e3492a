/*
 * Exercises the chat cache through the app's screens and through CallRepository directly, with the
 * test server rule providing accounts and messages. The server is made unreachable by pointing the
 * salom.server system property at local port 9 and restoring it afterwards, so an activity built
 * in between must show cached data along with its connection error. The cleared-chat test reads
 * the cache window after the server drops messages. The migration test writes an old-schema
 * database file by hand before the cache opens it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.galvivex.salom.UiSteps
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat cache (LocalChatDatabase through CallRepository's MessageCache) and the open chat that runs on it. */
@RunWith(RobolectricTestRunner::class)
class ChatCacheTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIn = StandInServer()

    @Test
    fun aChatShowsItsCacheWhileTheServerIsUnreachableAndSendsItsQueueOnceBack() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        val aliceId = alice.callApi("users/alice").getString("id")
        runBlocking { bob.sendMessage(aliceId, "Салом", "c1", null, null) }
        // The first visit, while the server answers, fills the cache; only the second activity is
        // built after the address changes.
        waitUntil(showChat(alice, bobId, "bob")) { "Салом" in it }
        val server = System.getProperty("salom.server")
        // Nothing is expected to answer on port 9, so the activity built next reaches no server
        // and has only its cache to show.
        System.setProperty("salom.server", "http://127.0.0.1:9")
        val again = showChat(alice, bobId, "bob")
        waitUntil(again) { "Салом" in it && "Не удалось связаться с сервером. Проверь интернет и попробуй снова" in it }
        // Sent while offline, the message waits in the chat's queue, marked В очереди, until the
        // address is restored.
        UiSteps.run(again, listOf("tap Сообщение", "type Ты тут?", "tap Отправить"))
        waitUntil(again) { "В очереди" in it }
        System.setProperty("salom.server", server)
        // The predicate also asks the server from the test thread, so the wait ends only once the
        // queued message has left the device and the peer can fetch two messages.
        waitUntil(again) { "В очереди" !in it && "Ты тут?" in it && runBlocking { bob.fetchMessages(aliceId) }.size == 2 }
        // The cached greeting comes first, then the message sent from the queue.
        assertEquals(listOf("Салом", "Ты тут?"), runBlocking { bob.fetchMessages(aliceId) }.map { it.text })
    }

    /** The chat list (SuspendCoroutineTasks 10): the cached list shows while the server can't be reached. */
    @Test
    fun theChatListShowsItsCacheWhileTheServerIsUnreachable() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val bob = standIn.signUp("bob@example.org", "bob")
        runBlocking { alice.sendMessage(bob.deviceId, "Салом", "c1", null, null) }
        // A first MainActivity, built while online, lets the chat list cache the conversation
        // before the address is switched.
        waitUntil(org.robolectric.Robolectric.buildActivity(com.galvivex.salom.MainActivity::class.java).setup().get()) { "Салом" in it }
        val server = System.getProperty("salom.server")
        System.setProperty("salom.server", "http://127.0.0.1:9")
        try {
            val offline = org.robolectric.Robolectric.buildActivity(com.galvivex.salom.MainActivity::class.java).setup().get()
            waitUntil(offline) { "Салом" in it && "Не удалось связаться с сервером. Проверь интернет и попробуй снова" in it }
        } finally {
            // Restored in finally, so a failed wait does not leave later tests pointed at port 9.
            System.setProperty("salom.server", server)
        }
    }

    @Test
    fun aChatClearedOnTheServerLeavesTheCache() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val bobId = alice.callApi("users/bob").getString("id")
        runBlocking { bob.sendMessage(alice.callApi("users/alice").getString("id"), "Салом", "c1", null, null) }
        val chat = showChat(alice, bobId, "bob")
        waitUntil(chat) { "Салом" in it }
        // Cleared through the API on the viewer's account, not through the UI; the open chat has
        // to pick the change up from the server.
        alice.callApi("chats/$bobId/clear", "POST", org.json.JSONObject())
        waitUntil(chat) { "Салом" !in it }
        // The sync deleted the cleared messages from the cache (IconTask 1).
        assertEquals(listOf<Any>(), runBlocking { CallRepository(app, alice.deviceId).cache.loadMessageWindow(bobId) }.first)
    }

    /**
     * Passes the activity's visible texts to done on each check that UiSteps.awaitTexts makes.
     */
    private fun waitUntil(activity: Activity, done: (List<String>) -> Boolean) = UiSteps.awaitTexts(activity) { done(it) }

    @Test
    fun aVersionOneFileIsMigratedStepByStepAndKeepsItsMessages() {
        // The file name carries the device id that CallRepository is built with below; that is how
        // the cache finds this hand-made file.
        val file = app.getDatabasePath("salom_cache_d1.db").apply { parentFile!!.mkdirs() }
        // Version 1 schema: a single message table keyed by peer and remote id, with none of the
        // queue or sync-state tables the later checks use.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE cached_messages (peerId TEXT NOT NULL, remoteId INTEGER NOT NULL, text TEXT, mine INTEGER NOT NULL,"
                + " time TEXT, receipt TEXT, locationId TEXT, PRIMARY KEY (peerId, remoteId))")
            db.execSQL("INSERT INTO cached_messages VALUES ('bob', 7, 'hi', 1, '10:00', 'read', NULL)")
            // Stamped as version 1; after the cache has opened it, the file reads version 4, which
            // the last line checks.
            db.version = 1
        }
        val cache = CallRepository(app, "d1").cache
        runBlocking {
            val window = cache.loadMessageWindow("bob")
            // The stored mine of 1 comes back true and the NULL locationId comes back null; each
            // field the old row lacks comes back null or false.
            assertEquals(listOf(PinnedMessage("bob", 7L, "hi", true, "10:00", "read", null, null, null, null, false, null, null, null)), window.first)
            assertEquals(listOf<Any>(), window.second)
            assertEquals(null, window.third)
            // The later versions' tables are there: the queue and the chat's sync state.
            cache.syncMessages("bob", arrayListOf(), arrayListOf(), SyncState("bob", 9L, 3L, 0L), listOf("c1"))
            // Read back as the window's third element: the sync state round-trips through the
            // migrated file.
            assertEquals(SyncState("bob", 9L, 3L, 0L), cache.loadMessageWindow("bob").third)
        }
        cache.database.close()
        // The cache's database is closed first, then reopened read-only to read the version the
        // cache left behind, 4.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(4, it.version) }
    }
}
