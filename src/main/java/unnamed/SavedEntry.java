package unnamed;

/**
 * A note of the Saved chat (ChatUi.SAVED_CHAT, "saved"), which lives on the device only: its text
 * and when it was saved, in seconds. PrefsAccess keeps them under "saved", newest first.
 */
public final class SavedEntry {
    public final String text;
    public final long savedAt;
    /** A note's file: none, as notes hold text only (the Saved row shows its name for a blank text). */
    public final Attachment attachment;

    public SavedEntry(String text, long savedAt) {
        this.text = text;
        this.savedAt = savedAt;
        this.attachment = null;
    }
}
