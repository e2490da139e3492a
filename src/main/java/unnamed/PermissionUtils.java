package unnamed;

/** The visual media picker's request: a Launcher's input for PickerContract 3, its mime types. */
public final class PermissionUtils {
    public static String[] buildRequest(String[] mediaTypes) {
        return mediaTypes.clone();
    }
}
