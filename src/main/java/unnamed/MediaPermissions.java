package unnamed;

/** The media a gallery pick offers (the visual media picker's types): DEFAULT is images and videos. */
public final class MediaPermissions {
    public static final String[] DEFAULT = {"image/*", "video/*"};
}
