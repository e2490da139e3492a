package unnamed;

/**
 * A note of the Saved chat (ChatUi.SAVED_CHAT, "saved"), which lives on the device only: its text
 * and when it was saved, in seconds. PrefsAccess keeps them under "saved", newest first.
 */
public final class SavedEntry {
    public final String text;
    public final long savedAt;

    public SavedEntry(String text, long savedAt) {
        this.text = text;
        this.savedAt = savedAt;
    }
}
