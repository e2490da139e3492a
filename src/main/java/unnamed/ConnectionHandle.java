package unnamed;

/** The live server connection that SalomClient.connection holds; no member is called yet. */
public interface ConnectionHandle {
}
