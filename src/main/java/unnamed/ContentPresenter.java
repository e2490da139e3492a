package unnamed;

/** Shows a composable content; ComposeDefaults.DefaultTint holds the one in force. */
public interface ContentPresenter {
    void present(TwoArgFunction content, DialogScope composer, int changed);
}
