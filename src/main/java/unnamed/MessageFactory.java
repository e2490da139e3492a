package unnamed;

/** Makes the message info of a message type (MessageFactoryRegistry tries several in turn). */
public interface MessageFactory {
    boolean isSupported(Class type);

    MessageDescriptorInfo createFactory(Class type);
}
