/*
 * Edit command that holds how many chars to delete before and after the cursor; toString prints
 * both counts.
 */
package unnamed;

/** Deletes chars before and after the cursor. (DeleteSurroundingTextCommand) */
public final class wq0 implements nx0 {
    /**
     * Counts are in UTF-16 chars, unlike xq0's code points.
     */
    public final int a;
    public final int b;

    public wq0(int lengthBeforeCursor, int lengthAfterCursor) {
        a = lengthBeforeCursor;
        b = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
