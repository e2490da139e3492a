package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** A Play services binder proxy's base: the remote binder and its interface descriptor (the int is the shrunk proxy's variant, kept by no caller). */
public abstract class RemoteServiceBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceBase(IBinder remote, String descriptor, int variant) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
