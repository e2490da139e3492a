package unnamed;

/** A pooled connection that hands out its raw connection (Room's RawConnectionAccessor). */
public interface DatabaseProvider {
    Database c();
}
