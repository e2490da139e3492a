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
        SQLiteDatabase db = context.openOrCreateDatabase("salom_cache_" + deviceId + ".db", 0, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS cached_messages (peerId TEXT NOT NULL, remoteId INTEGER NOT NULL, text TEXT,"
                    + " mine INTEGER NOT NULL, time TEXT, receipt TEXT, locationId TEXT, PRIMARY KEY (peerId, remoteId))");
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
}
