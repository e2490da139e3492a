package unnamed;

/** A view's composition, disposed by d() (a dialog's or popup's content). */
public interface DisposableContent {
    void d();
}
