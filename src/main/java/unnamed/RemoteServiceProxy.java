/*
 * Concrete subclass that passes its binder, string and int unchanged to RemoteServiceBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteServiceBase {
    public RemoteServiceProxy(IBinder ibinder, String s, int i) {
        super(ibinder, s, i);
    }
}
