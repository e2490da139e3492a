/*
 * Passes an IBinder, a string and an int straight to RemoteServiceBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteServiceBase {
    public BinderSession(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
