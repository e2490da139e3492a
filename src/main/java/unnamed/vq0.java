package unnamed;

/** Deletes all the text (DeleteAllCommand). */
public final class vq0 implements nx0 {
}
