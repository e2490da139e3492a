package unnamed;

/** A chat or profile entry as rows and avatars show it: key, label, avatar initials and colour, subtitle, username, avatar URL. */
public class CallParams {
    public final String key;
    public final String label;
    public final String initials;
    public final long color;
    public final String subtitle;
    public final String username;
    public final String avatarUrl;
    /** The call screen's names: a direct chat's key is the peer's id, its label the peer's name. */
    public final String peerId;
    public final String peerName;

    public CallParams(String key, String label, String initials, long color, String subtitle, String username, String avatarUrl) {
        this.key = key;
        this.label = label;
        this.initials = initials;
        this.color = color;
        this.subtitle = subtitle;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.peerId = key;
        this.peerName = label;
    }

    /** Kotlin's defaults form: bit 5 of defaults leaves username "", bit 6 leaves avatarUrl "". */
    public CallParams(int defaults, long color, String key, String label, String initials, String subtitle, String avatarUrl) {
        this(key, label, initials, color, subtitle, "", (defaults & 64) != 0 ? "" : avatarUrl);
    }

    /** The Kotlin callers' names: the chat's id is the key, its name the label. */
    public final String getId() {
        return key;
    }

    public final String getName() {
        return label;
    }
}
