package unnamed;

/** ChatClient's companion object; the screens only read it. */
public final class ClientCompanion {
}
