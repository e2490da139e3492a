/*
 * Packages a session launch as a no-argument action: invoke builds a SessionLaunchTask from the
 * captured session, config, store and state, hands it with the captured scope to BuildersKt.Y, and
 * returns Unit without waiting for anything.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlock implements CallActions {
    public final CoroutineScope scope;
    public final ChatMessage session;
    public final ApiClient config;
    public final GroupInfo store;
    public final Callback2 state;

    public LaunchBlock(CoroutineScope scope, ChatMessage session, ApiClient config, GroupInfo store, Callback2 state) {
        this.scope = scope;
        this.session = session;
        this.config = config;
        this.store = store;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SessionLaunchTask launch = new SessionLaunchTask(session, config, store, state, null, 10);
        BuildersKt.Y(scope, null, null, launch, 3);
        return Unit.INSTANCE;
    }
}
