package unnamed;

/** A request that a StyleRegistry submits. */
public interface StyleRequest {
}
