package unnamed;

/** A font family resolver under its shrunk name (FontLoader constructs DispatchFunction 19 over itself): a resolves a typeface request. */
public interface j71 {
    TypefaceResult a(yr3 request);
}
