/*
 * Carries a start and an end offset for a composing-region command and prints them in toString.
 * The constructor does not check or order the two offsets.
 */
package unnamed;

/** Marks start..end as composing. (SetComposingRegionCommand) */
public final class t63 implements nx0 {
    public final int a;
    public final int b;

    public t63(int start, int end) {
        a = start;
        b = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + a + ", end=" + b + ")";
    }
}
