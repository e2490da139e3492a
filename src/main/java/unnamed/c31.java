package unnamed;

/** Ends composing (FinishComposingTextCommand). */
public final class c31 implements nx0 {
}
