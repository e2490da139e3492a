/*
 * Edit command that holds how many code points, not chars, to delete before and after the cursor;
 * toString prints both counts.
 */
package unnamed;

/** Deletes code points before and after the cursor. (DeleteSurroundingTextInCodePointsCommand) */
public final class xq0 implements nx0 {
    public final int a;
    public final int b;

    public xq0(int lengthBeforeCursor, int lengthAfterCursor) {
        a = lengthBeforeCursor;
        b = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + a + ", lengthAfterCursor=" + b + ")";
    }
}
