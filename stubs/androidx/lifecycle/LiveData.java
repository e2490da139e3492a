// Replaces androidx.lifecycle's LiveData (an AAR only): a value on the main thread with observers; postValue
// hands the value over from another thread through unnamed.DispatchRunnable2 kind 9, once per burst.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import unnamed.DispatchRunnable2;

public class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private Object data = NOT_SET;
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();
    private final Runnable postValueRunnable = new DispatchRunnable2(this, 9);

    public void setValue(T value) {
        data = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(postValueRunnable);
        }
    }

    /** Observes from now on; a value already set is handed over at once. */
    @SuppressWarnings("unchecked")
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (data != NOT_SET) {
            observer.onChanged((T) data);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
