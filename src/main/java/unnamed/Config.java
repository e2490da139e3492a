package unnamed;

/** What a text input asks of its connection (a type only here). */
public final class Config {
}
