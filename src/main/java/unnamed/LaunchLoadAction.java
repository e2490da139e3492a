/*
 * Click handler that starts a load. It resets the audio player controller, sets loading to true
 * and clears the previous error. It then launches a DialogClearCoroutine in the held scope and
 * passes it every dependency and state holder it stores. Each invoke launches a fresh coroutine
 * and neither cancels nor waits for an earlier one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLoadAction implements UiCallback {
    public final c20 tracker;
    public final AudioPlayerController repository;
    public final CoroutineScope scope;
    public final ApiClient config;
    public final CallRepository analytics;
    public final MutableState result;
    public final MutableState loading;
    public final MutableState error;
    public final ChatMediaManager session;
    public final LongState cache;
    public final CallParams api;
    public final MutableState progress;
    public final MutableState message;
    public final boolean enabled;
    public final PrefsAccess store;

    public LaunchLoadAction(c20 tracker, AudioPlayerController repository, CoroutineScope scope, ApiClient config, CallRepository analytics, ChatMediaManager session, MutableState loading, MutableState error, MutableState result, MutableState progress, MutableState message, LongState cache, CallParams api, PrefsAccess store, boolean enabled) {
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
        // The reset and both state writes run synchronously on the caller before launch, so
        // loading is already true and error already null before any coroutine work begins.
        repository.reset();
        Boolean trueValue = Boolean.TRUE;
        MutableState loadingState = this.loading;
        loadingState.setValue(trueValue);
        MutableState errorState = this.error;
        errorState.setValue(null);
        // The coroutine receives the same loadingState and errorState just updated, along with
        // result, progress and message; the trailing null is its last argument.
        DialogClearCoroutine coroutine = new DialogClearCoroutine(enabled, config, api, analytics, tracker, result, store, session, cache, progress, message, errorState, loadingState, null);
        BuildersKt.launch(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
