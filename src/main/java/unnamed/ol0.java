package unnamed;

/** A second future whose listeners run on its executor e(). */
public interface ol0 {
    java.util.concurrent.Executor e();
}
