package unnamed;

/** The coroutine dispatcher local: Dispatchers.Default unless provided (DefaultValueProvider 26). */
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final LocalKey LOCAL = new LocalKey(new DefaultValueProvider(26));

    private AppDispatchers() {
    }
}
