package unnamed;

/** The info that a MessageFactory makes for a message type. */
public interface MessageDescriptorInfo {
}
