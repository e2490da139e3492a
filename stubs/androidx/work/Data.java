/*
 * Stand-in for androidx.work's Data (WorkManager is not served from Maven Central): the project
 * keeps work data as WorkData; this is it under the library's name.
 */
package androidx.work;

import java.util.Map;

import unnamed.WorkData;

public final class Data extends WorkData {
    public Data(Map<String, ?> values) {
        super(values);
    }
}
