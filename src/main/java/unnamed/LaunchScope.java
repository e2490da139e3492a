package unnamed;

/** The coroutine scope that a lazy layout's item animations run in. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
