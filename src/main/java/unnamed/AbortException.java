package unnamed;

/** A when over an enum that met a value no branch names. */
public class AbortException extends kotlin.NoWhenBranchMatchedException {
}
