/*
 * Suspend-lambda body for two location API calls, selected by kind. Kind 0 POSTs a one-time
 * location for the peer to locations/once and returns the chat message parsed from the response's
 * message object. Any other kind PUTs the coordinates to locations/ followed by the peer id and
 * returns UnitValue. invoke builds a fresh instance through create with the given continuation and
 * runs invokeSuspend on it directly, so each call runs on a new copy carrying the same fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class LocationUpdateSuspend extends LambdaArityBase implements BinaryCallable {
    public final int kind;
    public final ApiClient api;
    public final String peerId;
    public final double latitude, longitude;

    public LocationUpdateSuspend(ApiClient api, String peerId, double latitude, double longitude, Continuation continuation,int kind) {
        // An arity of 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.kind = kind;
        this.api = api;
        this.peerId = peerId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused, and every nonzero kind becomes 1, which invokeSuspend
        // handles the same as any other nonzero kind.
        switch (kind){
            case 0:{
                return new LocationUpdateSuspend(api, peerId, latitude, longitude, completion,0);
            }
            default:{
                return new LocationUpdateSuspend(api, peerId, latitude, longitude, completion,1);
            }
        }
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind){
            case 0:{
                return ((LocationUpdateSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            }
            default:{
                ((LocationUpdateSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Exceptions from the request or from reading the JSON response are caught here.
        try {
            switch (kind){
                case 0:{
                    ResultChecks.throwOnFailure(obj);
                    JSONObject message = api.callApi("locations/once", "POST",
                            new JSONObject().put("peer_id", peerId).put("latitude", latitude).put("longitude", longitude))
                            .getJSONObject("message");
                    return ApiClient.parseChatMessage(api, message);
                }
                default:{
                    ResultChecks.throwOnFailure(obj);
                    api.callApi(Strings.concat("locations/", peerId), "PUT", new JSONObject().put("latitude", latitude).put("longitude", longitude));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable propagates as is, without a wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
