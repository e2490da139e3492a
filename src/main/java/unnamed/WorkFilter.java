package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

/**
 * WorkManager's status queries as blocks run on its database (a compiled lambda: its arity, then
 * its kind). 2: every work's info.
 */
public final class WorkFilter implements Function1<Object, Object> {
    public final int kind;

    public WorkFilter(int arity, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return ((WorkDatabase) database).getWorkInfos();
    }
}
