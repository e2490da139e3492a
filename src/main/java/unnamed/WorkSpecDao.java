package unnamed;

/** The work records by id. */
public interface WorkSpecDao {
    /** The record, or null when there is none. */
    WorkSpecRow getWorkSpec(String id);
}
