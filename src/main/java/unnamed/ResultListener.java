package unnamed;

/** Told of a query's result. */
public interface ResultListener {
    void onResult(QueryResult result);
}
