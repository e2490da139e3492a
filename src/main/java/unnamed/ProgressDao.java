package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** The progress records: insertAdapter stores a ProgressRow in database. */
public final class ProgressDao {
    public final WorkDatabase_Impl database;
    public final Dao2 insertAdapter;

    public ProgressDao(WorkDatabase_Impl database, Dao2 insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
