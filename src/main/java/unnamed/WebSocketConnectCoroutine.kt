/*
 * Opens a web socket for one channel as the body of a flow producer. It builds a request carrying
 * the client's bearer token and attaches a SocketListener that receives the client, the channel
 * name and the producer. It then suspends in Common.awaitClose, passing the producer and an
 * ActionRunner that holds the client and the socket. On resume with label 1, it only checks the
 * result and returns.
 */
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

class WebSocketConnectCoroutine(
    @JvmField val client: ApiClient,
    @JvmField val channelName: String,
    continuation: CoroutineContinuation?,
) : SuspendLambda2(2, continuation), Block2 {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = WebSocketConnectCoroutine(client, channelName, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as FlowProducer, completion as CoroutineContinuation) as WebSocketConnectCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as FlowProducer?
        val step = label
        if (step != 0) {
            if (step != 1) {
                Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwIfFailure(result)
        } else {
            ResultUtil.throwIfFailure(result)
            val builder = Request.Builder()
            builder.url(ServerUrls.resolve("wss://chat.example/api/ws"))
            val api = client
            builder.header("Authorization", "Bearer " + api.token)
            val request = builder.build()
            val httpClient: OkHttpClient = api.httpClient
            val listener = SocketListener(api, channelName, scope)
            val socket = httpClient.newWebSocket(request, listener)
            val closeAction = ActionRunner(12, api, socket)
            // The field is cleared before suspending, while the local copy is what goes to
            // awaitClose; nothing after the resume reads either.
            this.scope = null
            label = 1
            val awaited = Common.awaitClose(scope, closeAction, this)
            if (awaited === SuspendMarker.COROUTINE_SUSPENDED) {
                return awaited
            }
        }
        return UnitValue.INSTANCE
    }
}
