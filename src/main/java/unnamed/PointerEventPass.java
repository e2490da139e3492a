package unnamed;

/** The passes of a pointer event through the modifier nodes. */
public enum PointerEventPass {
    Initial, Main, Final
}
