/*
 * Abstract Binder that is also an IInterface; its only constant, TRANSACTION_DEFAULT, is zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements android.os.IInterface {
    public static final int TRANSACTION_DEFAULT;

    static {
        TRANSACTION_DEFAULT = 0;
    }
}
