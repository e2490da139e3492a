package unnamed;

/** An event that an EventSink takes (onEvent). */
public interface EventModel {
}
