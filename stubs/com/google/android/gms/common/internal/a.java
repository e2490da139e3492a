/*
 * Stand-in for Play services' GmsClient (a, its shrunk name; Play services are not rebuilt): a client
 * of one Play services service, with the state that its broker connection (GmsServiceConnection)
 * sets: f guards the connect state m, g the broker proxy h; u marks a binding lost while
 * connecting; w counts the bindings. Its handler e delivers a binding's answer (message 7) to the
 * ServiceCallback that carries it, which reports to i. Nothing here binds to a service.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ClientSetup;
import unnamed.ConnectedCallback;
import unnamed.ConnectionStatus;
import unnamed.FailedCallback;
import unnamed.GmsServiceBrokerProxy;
import unnamed.RolloutInfo;
import unnamed.ServiceCallback;

public abstract class a {
    public final Handler e;
    public final Object f = new Object();
    public final Object g = new Object();
    public GmsServiceBrokerProxy h;
    public ProgressCallbacks i;
    public int m = 1;
    public boolean u;
    public final AtomicInteger w = new AtomicInteger(0);

    protected a(Context context, Looper looper, int type, ClientSetup settings, ConnectedCallback connectedCallback, FailedCallback failedCallback,
            int flags) {
        this.e = new Handler(looper, message -> {
            if (message.what == 7) {
                ((ServiceCallback) message.obj).deliver();
            }
            return true;
        });
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    /** The API features that the client needs; none unless it names them. */
    public RolloutInfo[] getApiFeatures() {
        return new RolloutInfo[0];
    }

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    /** Whether the client reports its calls to the service (false unless it says). */
    public boolean k() {
        return false;
    }

    /** Whether the service is looked up dynamically (false unless it says). */
    public boolean o() {
        return false;
    }

    /** Told how the binding went (e, its shrunk name). */
    public interface ProgressCallbacks {
        void e(ConnectionStatus status);
    }
}
