package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * One step of the chat cache's schema: 10 (1→2) gives cached messages their attachment, reply,
 * edit and reaction columns, 11 (2→3) adds the queue of unsent messages, 12 (3→4) the chats'
 * sync state and the conversation list.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (kind) {
            case 10:
                for (String column : OpenDelegateImpl.MESSAGE_COLUMNS_2) {
                    SQLite.execSQL(connection, "ALTER TABLE cached_messages ADD COLUMN " + column);
                }
                break;
            case 11:
                SQLite.execSQL(connection, OpenDelegateImpl.QUEUED_MESSAGES);
                break;
            default:
                SQLite.execSQL(connection, OpenDelegateImpl.CACHED_CHAT_STATE);
                SQLite.execSQL(connection, OpenDelegateImpl.CACHED_CONVERSATIONS);
        }
    }
}
