// Replaces androidx.lifecycle's LiveData (an AAR only): a value on the main thread with observers. A value
// posted from another thread waits in pendingData (NOT_SET when none) under dataLock until
// unnamed.DispatchRunnable2 kind 9, LiveData's post runnable, sets it.
package androidx.lifecycle;

import java.util.ArrayList;

public class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private Object data = NOT_SET;
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    public void setValue(T value) {
        data = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Sets value on the main thread, through DispatchRunnable2 9; a post before that runs only replaces the value waiting. */
    public void postValue(T value) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new unnamed.DispatchRunnable2(this, 9));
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
