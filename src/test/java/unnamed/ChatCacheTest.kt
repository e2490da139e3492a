package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat cache (LocalChatDatabase through CallRepository's MessageCache). */
@RunWith(RobolectricTestRunner::class)
class ChatCacheTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aVersionOneFileIsMigratedStepByStepAndKeepsItsMessages() {
        val file = app.getDatabasePath("salom_cache_d1.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE cached_messages (peerId TEXT NOT NULL, remoteId INTEGER NOT NULL, text TEXT, mine INTEGER NOT NULL,"
                + " time TEXT, receipt TEXT, locationId TEXT, PRIMARY KEY (peerId, remoteId))")
            db.execSQL("INSERT INTO cached_messages VALUES ('bob', 7, 'hi', 1, '10:00', 'read', NULL)")
            db.version = 1
        }
        val cache = CallRepository(app, "d1").cache
        runBlocking {
            val window = cache.loadMessageWindow("bob")
            assertEquals(listOf(PinnedMessage("bob", 7L, "hi", true, "10:00", "read", null, null, null, null, false, null, null, null)), window.first)
            assertEquals(listOf<Any>(), window.second)
            assertEquals(null, window.third)
            // The later versions' tables are there: the queue and the chat's sync state.
            cache.syncMessages("bob", arrayListOf(), arrayListOf(), SyncState("bob", 9L, 3L, 0L), listOf("c1"))
            assertEquals(SyncState("bob", 9L, 3L, 0L), cache.loadMessageWindow("bob").third)
        }
        cache.database.close()
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { assertEquals(4, it.version) }
    }
}
