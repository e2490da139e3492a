package unnamed;

/** Sizes packed as LayoutConstraints.size packs them. */
public final class SizeMath {
    private SizeMath() {
    }

    public static long pack(IntSize2 size) {
        return LayoutConstraints.size(size.width, size.height);
    }
}
