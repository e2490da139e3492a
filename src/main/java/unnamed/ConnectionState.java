package unnamed;

/** The connection that ActionRunner 17 reads from a lazy value and hands on to an entry. */
public interface ConnectionState {
}
