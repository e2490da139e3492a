package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** A value that can be fetched and observed (CameraX's Observable). */
public interface ObservableSource {
    ListenableFuture fetchAsync();

    void addListener(Executor executor, DataObserver observer);

    void removeListener(DataObserver observer);
}
