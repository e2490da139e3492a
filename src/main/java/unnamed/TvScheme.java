package unnamed;

/** The pivot bring-into-view spec that MultiActionFunction kind 9 gives on leanback (TV) devices. */
public final class TvScheme {
    public static final TvScheme colors = new TvScheme();

    private TvScheme() {
    }
}
