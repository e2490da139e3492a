package unnamed;

import android.database.sqlite.SQLiteProgram;

/** androidx.sqlite's framework program: binds arguments on the platform's compiled statement. */
public class SqliteProgramWrapper {
    private final SQLiteProgram delegate;

    public SqliteProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }
}
