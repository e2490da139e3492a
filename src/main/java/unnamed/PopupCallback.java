package unnamed;

/** The presenter callback under the name that the overflow presenter uses. */
public interface PopupCallback extends PresenterCallback {
}
