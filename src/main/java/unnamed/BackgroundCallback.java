package unnamed;

/** Runs when a Firebase app is back in front (BackgroundStateNotifier). */
public interface BackgroundCallback {
    void onBackground();
}
