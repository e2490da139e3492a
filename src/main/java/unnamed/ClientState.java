package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

/**
 * A Play service client's connection: the service's interface (made from its binder by
 * interfaceFactory), the recipient told of its death, whether a binding is under way, and the
 * tasks waiting for it.
 */
public final class ClientState {
    public final Logger2 logger;
    public final InterfaceFactory interfaceFactory;
    public final IBinder.DeathRecipient deathRecipient;
    public final ArrayList pendingTasks = new ArrayList();
    public IInterface service;
    public boolean binding;

    public ClientState(Logger2 logger, InterfaceFactory interfaceFactory, IBinder.DeathRecipient deathRecipient) {
        this.logger = logger;
        this.interfaceFactory = interfaceFactory;
        this.deathRecipient = deathRecipient;
    }

    /** The service's interface over its binder. */
    public interface InterfaceFactory {
        Object create(IBinder binder);
    }
}
