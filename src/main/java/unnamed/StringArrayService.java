package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Room's multi-instance invalidation callback (a binder interface): the tables that another instance changed. */
public interface StringArrayService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void sendStringArray(String[] values) throws RemoteException;
}
