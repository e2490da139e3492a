package unnamed;

/** A socket message with its time in milliseconds, when it has one. */
public final class TimedMessage {
    public final Number time;

    public TimedMessage(Number time) {
        this.time = time;
    }
}
