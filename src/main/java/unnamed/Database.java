package unnamed;

/** A raw database connection (androidx.sqlite's SQLiteConnection), with Room's transaction calls. */
public interface Database {
    void assertNotSuspending();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    /** Marks the threads that run a suspending transaction of this database (Room's suspendingTransactionId). */
    ThreadLocal<Object> getTransactionThreadLocal();
}
