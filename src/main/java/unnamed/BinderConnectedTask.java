/*
 * When a binder arrives, it is wrapped into the service interface through the client state's
 * factory, and the state's death recipient is linked to it. The binding flag is then cleared, and
 * every task queued while binding runs once before the queue is emptied. A failed linkToDeath is
 * only logged, so the queued tasks still run.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderConnectedTask extends BinderTask {
    public final ClientHolder client;
    public final IBinder binder;

    public BinderConnectedTask(ClientHolder clientHolder, IBinder binder) {
        super();
        client = clientHolder;
        this.binder = binder;
    }

    @Override
    public final void onBinderConnected() {
        ClientState clientstate = client.state;
        clientstate.service = (IInterface)clientstate.interfaceFactory.create(binder);
        Logger2 logger2 = clientstate.logger;
        logger2.log("linkToDeath");
        try {
            clientstate.service.asBinder().linkToDeath(clientstate.deathRecipient, 0);
        } catch (RemoteException remoteexception) {
            logger2.logError(remoteexception, "linkToDeath failed");
        }
        clientstate.binding = false;
        // run the tasks that were queued while the service was not yet bound
        ArrayList pendingTasks = clientstate.pendingTasks;
        // The size is read once, so tasks added to the list during the loop are not run here, yet
        // the clear below still drops them.
        int size = pendingTasks.size();
        for (int i = 0; i < size; i++) {
            ((Runnable)pendingTasks.get(i)).run();
        }
        clientstate.pendingTasks.clear();
    }
}
