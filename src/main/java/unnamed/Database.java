package unnamed;

/** A raw database connection (androidx.sqlite's SQLiteConnection). */
public interface Database {
}
