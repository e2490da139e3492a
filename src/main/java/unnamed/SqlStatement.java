package unnamed;

/** A prepared SQL statement (androidx.sqlite's SupportSQLiteStatement). */
public interface SqlStatement {
    void bindString(int index, String value);

    int executeUpdateDelete();
}
