package unnamed;

/** A protocol message: what it holds beyond its schema stays in its unknown fields. */
public class LiteMessage {
    public UnknownFields unknownFields = UnknownFields.DEFAULT_INSTANCE;
}
