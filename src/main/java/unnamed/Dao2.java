package unnamed;

/** A DAO's insert statement. */
public interface Dao2 {
    void insert(Object row);
}
