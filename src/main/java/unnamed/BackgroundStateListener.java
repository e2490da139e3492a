package unnamed;

/** Told when the app goes to the background or comes back (BackgroundStateNotifier). */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean inBackground);
}
