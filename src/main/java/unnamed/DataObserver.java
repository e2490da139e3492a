package unnamed;

/** Told of an ObservableSource's values (CameraX's Observable.Observer). */
public interface DataObserver {
    void onNewData(Object value);
}
