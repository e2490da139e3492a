package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The chats screen's source bound to one device id; the chat list loader reads through it. */
public final class CallRepository {
    public final Context context;
    public final String deviceId;
    /** Work that outlives the screens (a call's end on the server): SalomClient's shared IO scope. */
    public static final CoroutineScope appScope = SalomClient.scope;

    public CallRepository(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }

    /** Keeps a chat's messages in the device's cache (cached_messages: one row per peer and server id). */
    public final void saveMessages(String peerId, List<ChatMessage> messages) {
        SQLiteDatabase db = open();
        try {
            for (ChatMessage message : messages) {
                ContentValues row = new ContentValues();
                row.put("peerId", peerId);
                row.put("remoteId", message.id);
                row.put("text", message.text);
                row.put("mine", message.isMine);
                row.put("time", message.time);
                row.put("receipt", message.status);
                row.put("locationId", message.locationId);
                db.insertWithOnConflict("cached_messages", null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } finally {
            db.close();
        }
    }

    /** A clear of the chat through throughId, kept (cached_chat_state) until markSynced applies it to the cache. */
    public final void deleteUpTo(String peerId, long throughId) {
        SQLiteDatabase db = open();
        try {
            ContentValues row = new ContentValues();
            row.put("peerId", peerId);
            row.put("clearedThrough", throughId);
            db.insertWithOnConflict("cached_chat_state", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /** The chat's cached messages, oldest first. */
    public final List<ChatMessage> loadMessages(String peerId) {
        List<ChatMessage> messages = new java.util.ArrayList<>();
        SQLiteDatabase db = open();
        try (android.database.Cursor rows = db.rawQuery("SELECT remoteId, text, mine, time, receipt, locationId FROM cached_messages WHERE peerId = ?"
                + " ORDER BY remoteId", new String[] {peerId})) {
            while (rows.moveToNext()) {
                messages.add(new ChatMessage(rows.getString(1), rows.getInt(2) != 0, rows.getString(3), rows.getLong(0), null, rows.getString(4), null, null,
                        null, false, rows.getString(5), null, null, null, peerId));
            }
        } finally {
            db.close();
        }
        return messages;
    }

    /** Applies the chat's kept clear to the cache: its messages through the cleared id go. */
    public final void markSynced(String peerId) {
        SQLiteDatabase db = open();
        try {
            db.execSQL("DELETE FROM cached_messages WHERE peerId = ? AND remoteId <= (SELECT clearedThrough FROM cached_chat_state WHERE peerId = ?)",
                    new Object[] {peerId, peerId});
        } finally {
            db.close();
        }
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase("salom_cache_" + deviceId + ".db", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS cached_messages (peerId TEXT NOT NULL, remoteId INTEGER NOT NULL, text TEXT,"
                + " mine INTEGER NOT NULL, time TEXT, receipt TEXT, locationId TEXT, PRIMARY KEY (peerId, remoteId))");
        db.execSQL("CREATE TABLE IF NOT EXISTS cached_chat_state (peerId TEXT PRIMARY KEY, clearedThrough INTEGER NOT NULL)");
        return db;
    }
}
