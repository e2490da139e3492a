package unnamed;

/** An edit command of the text input (Compose's EditCommand). */
public interface nx0 {
}
