// Stand-in for Play services' BasePendingResult (under its shrunk member name e): a call's result, set once.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    private Object result;

    /** setResult: the first result stays. */
    public final synchronized void e(Object result) {
        if (this.result == null) {
            this.result = result;
        }
    }
}
