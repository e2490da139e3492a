package unnamed;

/** A future whose listeners run on its executor e(). */
public interface il0 {
    java.util.concurrent.Executor e();
}
