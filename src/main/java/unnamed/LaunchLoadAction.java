package unnamed;

/**
 * Click handler. It resets the repository, marks loading, clears any error, then starts the load
 * coroutine in scope.
 */
public final class LaunchLoadAction implements UiCallback {
    public final LoadTracker tracker;
    public final AudioPlayerController repository;
    public final CoroutineScope scope;
    public final ApiClient config;
    public final PreferencesRepository analytics;
    public final MutableLiveData result;
    public final MutableLiveData loading;
    public final MutableLiveData error;
    public final MediaRepository session;
    public final LongState cache;
    public final ItemKey api;
    public final MutableLiveData progress;
    public final MutableLiveData message;
    public final boolean enabled;
    public final ScreenStore store;

    public LaunchLoadAction(LoadTracker tracker, AudioPlayerController repository, CoroutineScope scope, ApiClient config, PreferencesRepository analytics, MediaRepository session, MutableLiveData loading, MutableLiveData error, MutableLiveData result, MutableLiveData progress, MutableLiveData message, LongState cache, ItemKey api, ScreenStore store, boolean enabled) {
        this.tracker = tracker;
        this.repository = repository;
        this.scope = scope;
        this.config = config;
        this.analytics = analytics;
        this.session = session;
        this.loading = loading;
        this.error = error;
        this.result = result;
        this.progress = progress;
        this.message = message;
        this.cache = cache;
        this.api = api;
        this.store = store;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // Loading and error are set before launch, so the UI shows loading and no stale error
        // before the coroutine first runs. The coroutine gets these same holders.
        repository.reset();
        Boolean trueValue = Boolean.TRUE;
        MutableLiveData loadingState = this.loading;
        loadingState.setValue(trueValue);
        MutableLiveData errorState = this.error;
        errorState.setValue(null);
        DialogClearCoroutine coroutine = new DialogClearCoroutine(enabled, config, api, analytics, tracker, result, store, session, cache, progress, message, errorState, loadingState, null);
        // Returns at once. The load runs asynchronously in scope.
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
