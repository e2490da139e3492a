package unnamed;

/** A query's result. */
public interface QueryResult {
}
