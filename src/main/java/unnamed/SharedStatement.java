package unnamed;

/** Room's shared statement: one prepared statement handed out and given back per use. */
public interface SharedStatement {
    SqlStatement acquire();

    void release(SqlStatement statement);
}
