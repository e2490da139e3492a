/*
 * Edit command that holds a selection's start and end, which toString prints.
 */
package unnamed;

/** Selects start..end. (SetSelectionCommand) */
public final class v63 implements nx0 {
    public final int a;
    public final int b;

    public v63(int start, int end) {
        a = start;
        b = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + a + ", end=" + b + ")";
    }
}
