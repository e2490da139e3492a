package unnamed;

/** Message strings as the compiled code joins them. */
public final class MessageText {
    private MessageText() {
    }

    /** prefix, then value, then end: ("Can't open ", url) with '.' gives "Can't open url.". */
    public static String join(char end, String prefix, String value) {
        return prefix + value + end;
    }
}
