// Replaces Room's generated WorkManager database (androidx.work.impl.WorkDatabase_Impl): the
// transactions that unnamed.WorkStateCall runs on it; unnamed.WorkScheduler, in memory, is it.
package androidx.work.impl;

import unnamed.Database;

public interface WorkDatabase_Impl extends WorkDatabase, Database {
}
