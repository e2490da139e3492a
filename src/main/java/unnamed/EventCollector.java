/*
 * Reacts to state events by starting a sync for one group. The constructor captures a coroutine
 * scope, an API client, the group to watch and four callbacks. Each emitted value is cast to
 * StateEvent. Only a "group_event" whose group id equals the watched group's id hands all the
 * captured values to ComposeHelpers.launchSync.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EventCollector implements Emitter2 {
    public final CoroutineScope scope;
    public final ApiClient client;
    public final GroupInfo request;
    public final Callback2 callback1;
    public final Callback2 callback2;
    public final Callback2 callback3;
    public final Callback2 callback4;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value that is not a StateEvent fails here with ClassCastException.
        StateEvent event = (StateEvent)obj;
        if (Checks.areEqual(event.type, "group_event")) {
            String groupId = event.groupId;
            GroupInfo authRequest = this.request;
            if (Checks.areEqual(groupId, authRequest.id)) {
                Callback2 third = this.callback3;
                Callback2 fourth = this.callback4;
                ComposeHelpers.launchSync(this.scope, this.client, authRequest, this.callback1, this.callback2, third, fourth);
            }
        }
        // Unit is returned in every case, whether or not a sync was started.
        return Unit.INSTANCE;
    }

    public EventCollector(CoroutineScope coroutineScope, ApiClient apiClient, GroupInfo authRequest, Callback2 first, Callback2 second, Callback2 third, Callback2 fourth) {
        this.request = authRequest;
        this.scope = coroutineScope;
        this.client = apiClient;
        this.callback1 = first;
        this.callback2 = second;
        this.callback3 = third;
        this.callback4 = fourth;
    }
}
