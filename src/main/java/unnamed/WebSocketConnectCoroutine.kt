package unnamed

import java.net.ProtocolException
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import java.util.TimeZone
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.internal._UtilJvmKt
import okhttp3.internal.connection.RealCall
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.`RealWebSocket$connect$1`

/**
 * Opens the websocket for channelName and keeps the producer scope open until it closes.
 * closeAction then runs with the client and the socket.
 */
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
            builder.c("wss://chat.example/api/ws")
            val api = client
            // Every connection carries the client's current token as a bearer credential.
            builder.a("Authorization", "Bearer " + api.token)
            val request = Request(builder)
            val httpClient: OkHttpClient = api.httpClient
            val listener = SocketListener(api, channelName, scope)
            val socket = RealWebSocket(
                httpClient.D,
                request,
                listener,
                Random(),
                httpClient.z,
                httpClient.B,
                httpClient.A
            )
            // A caller-supplied Sec-WebSocket-Extensions header is refused because the upgrade
            // adds its own value below. The socket is failed with a ProtocolException and no call
            // is made.
            if (request.c.a("Sec-WebSocket-Extensions") != null) {
                RealWebSocket.i(
                    socket,
                    ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"),
                    null,
                    6
                )
            } else {
                // A derived client copies each setting of httpClient, then replaces the event
                // listener and protocol list. The shared httpClient itself is never modified.
                val builder1 = OkHttpClient.Builder()
                builder1.a = httpClient.a
                builder1.b = httpClient.E
                CollectionUtil.addAll(builder1.c, httpClient.b)
                CollectionUtil.addAll(builder1.d, httpClient.c)
                builder1.e = httpClient.d
                builder1.f = httpClient.e
                builder1.g = httpClient.f
                builder1.h = httpClient.g
                builder1.i = httpClient.h
                builder1.j = httpClient.i
                builder1.k = httpClient.j
                builder1.l = httpClient.k
                builder1.m = httpClient.l
                builder1.n = httpClient.m
                builder1.o = httpClient.n
                builder1.p = httpClient.o
                builder1.q = httpClient.p
                builder1.r = httpClient.q
                builder1.s = httpClient.r
                builder1.t = httpClient.s
                builder1.u = httpClient.t
                builder1.v = httpClient.u
                builder1.w = httpClient.v
                builder1.x = httpClient.w
                builder1.y = httpClient.x
                builder1.z = httpClient.y
                builder1.A = httpClient.z
                builder1.B = httpClient.A
                builder1.C = httpClient.B
                builder1.D = httpClient.C
                builder1.E = httpClient.D
                val eventListener = EventListener.a
                val timeZone: TimeZone = _UtilJvmKt.a
                builder1.e = FactoryLambda(eventListener, 28)
                val l0 = RealWebSocket.l0
                val list = ArrayList<Protocol?>(l0)
                val protocol = Protocol.H2_PRIOR_KNOWLEDGE
                // Protocol rules: the list needs h2_prior_knowledge or http/1.1.
                // h2_prior_knowledge must be the only entry, and http/1.0 and null are rejected.
                // Each failure returns null without connecting.
                if (!list.contains(protocol) && !list.contains(Protocol.HTTP_1_1)) {
                    ListErrors.withList(list, "protocols must contain h2_prior_knowledge or http/1.1: ")
                    return null
                } else if (list.contains(protocol) && list.size > 1) {
                    ListErrors.withList(
                        list,
                        "protocols containing h2_prior_knowledge cannot use other protocols: "
                    )
                    return null
                } else if (list.contains(Protocol.HTTP_1_0)) {
                    ListErrors.withList(list, "protocols must not contain http/1.0: ")
                    return null
                } else if (list.contains(null as Protocol?)) {
                    Fail.withMessage("protocols must not contain null")
                    return null
                } else {
                    // SPDY_3 is dropped silently rather than rejected.
                    list.remove(Protocol.SPDY_3)
                    // builder1.D is reset only when the filtered list differs from the copied one.
                    if (list != builder1.s) {
                        builder1.D = null
                    }
                    val list1 = Collections.unmodifiableList(list)
                    builder1.s = list1
                    val client2 = OkHttpClient(builder1)
                    val builder2 = request.a()
                    builder2.a("Upgrade", "websocket")
                    builder2.a("Connection", "Upgrade")
                    // The key comes from the socket itself, so the server's accept value can be
                    // checked against it. Version 13 is the RFC 6455 websocket version.
                    builder2.a("Sec-WebSocket-Key", socket.U)
                    builder2.a("Sec-WebSocket-Version", "13")
                    builder2.a("Sec-WebSocket-Extensions", "permessage-deflate")
                    val request1 = Request(builder2)
                    // The call is stored in socket.V before e starts it, so the socket holds its
                    // call from the first callback on.
                    RealCall(client2, request1, true).also { socket.V = it }
                        .e(`RealWebSocket$connect$1`(socket, request1))
                }
            }
            val closeAction = ActionLambda(12, api, socket)
            // scope is released before suspending; a resume at label 1 needs nothing but the
            // result.
            this.scope = null
            label = 1
            // Suspends until the producer closes; the coroutine finishes only after that.
            val awaited = Common.awaitClose(scope, closeAction, this)
            if (awaited === SuspendMarker.COROUTINE_SUSPENDED) {
                return awaited
            }
        }
        return UnitValue.INSTANCE
    }
}
