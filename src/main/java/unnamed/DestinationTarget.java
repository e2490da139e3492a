package unnamed;

/** The pointer icon that a hover node asks for. */
public interface DestinationTarget extends Destination {
}
