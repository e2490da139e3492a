package unnamed;

/** The server-address form's field labels (UpdateStatusLambda 2); their text is in no file, so they compose nothing. */
public final class Tokens {
    public static final TwoArgFunction firstFieldLabel = (composer, changed) -> kotlin.Unit.INSTANCE;
    public static final TwoArgFunction secondFieldLabel = (composer, changed) -> kotlin.Unit.INSTANCE;

    private Tokens() {
    }
}
