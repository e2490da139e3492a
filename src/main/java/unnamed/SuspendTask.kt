/*
 * Bundles many unrelated suspend actions into one callable type and picks the body by the integer
 * kind fixed at construction. Each branch casts firstArg, secondArg and sometimes the invoke
 * receiver to the types it expects, so a kind paired with the wrong arguments fails at the cast
 * only when invoked. Most branches just hand the captured objects to other code. Longer ones
 * re-read a view's screen position, register a listener and push an initial state, look up a
 * location once, blink a cursor, and upload an avatar over HTTP. Several suspend until cancelled
 * and undo their work in cancellation handlers or finally blocks.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.json.JSONObject
import org.webrtc.SessionDescription
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One suspend block out of a group; [kind] selects which body runs.
 * [firstArg] and [secondArg] are the captured values, the invoke argument is the block's receiver.
 */
class SuspendTask(val firstArg: Any?, val secondArg: Any?, val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, so it only suits kinds whose branch never reads firstArg, such as 3,
     * 4, 6, 11, 12, 17, 22, 24 and the else branch.
     */
    constructor(secondArg: Any?, kind: Int) : this(null, secondArg, kind)

    /** The compiled lambda's form that the Java callers write, with its unused continuation. */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Any?, kind: Int) : this(firstArg, secondArg, kind)

    /**
     * Puts owner first and action second because kind 21 casts firstArg to lx2 and secondArg to
     * oa1.
     */
    constructor(action: oa1, owner: lx2) : this(owner, action, 21)

    /**
     * A kind with no branch of its own, such as 29 or -1, falls through to the else branch rather
     * than failing.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val c = firstArg as p82
                val d = secondArg as ug1
                c.a(d)
                return Unit
            }
            1 -> {
                val c = firstArg as p82
                val d = secondArg as vg1
                c.a(d)
                return Unit
            }
            2 -> {
                // The frame callback is built before suspending, and the flow is read only after
                // the resume, so a null from i() skips collection and returns Unit.
                val frameCallback = fd1(q41(17), 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    mx2.w(continuation.context).D(continuation, frameCallback)
                }
                val flow = (firstArg as y8).i() ?: return Unit
                (flow as n73).collect(StylusHandwritingCollector(secondArg as uk1, 0))
            }
            3 -> {
                val c = receiver as vk1
                val d = secondArg as r9
                // The continuation is typed Nothing, so it can never resume with a value; the
                // branch ends only through cancellation, which runs the g7 handler with the
                // receiver and captured r9.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val holder = d.b
                    val current = holder.a
                    current.b()
                    holder.b.set(xl3(holder, current))
                    continuation.invokeOnCancellation(g7(3, c, d))
                }
            }
            4 -> {
                val scope = receiver as jk0
                // Each pass first returns null if the context holds an element under key xe4.l0,
                // then suspends once through mx2 before comparing positions.
                while (ss2.K(scope)) {
                    if (coroutineContext[xe4.l0] != null) {
                        ew2.u()
                        return null
                    }
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        mx2.w(continuation.context).D(continuation, z5.U)
                    }
                    val popup = secondArg as hn2
                    val location = popup.r0
                    // The saved coordinates are copied out first because getLocationOnScreen
                    // overwrites the same array r0 in place.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.c0.getLocationOnScreen(location)
                    // Example: a stored (10, 20) and a fresh reading of (10, 25) differ in y, so
                    // m() is called; an unchanged position skips it.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.m()
                    }
                }
                return Unit
            }
            5 -> {
                val c = firstArg as b50
                val d = secondArg as vg
                c.f(d)
                return Unit
            }
            6 -> {
                val scope = receiver as cq2
                val controller = secondArg as op
                val listener = np(controller, scope)
                val tracker = controller.a
                // Adding the listener, computing the first state and emitting to this scope all
                // happen under tracker.c, so two collectors cannot both see the set as size one.
                synchronized(tracker.c) {
                    // A listener already in the set makes add return false, and then no state is
                    // emitted.
                    if (tracker.d.add(listener)) {
                        // Only the first listener makes the tracker read and log its state in e
                        // and call c(); later listeners reuse the stored e.
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            lg.g().b(yd0.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                            tracker.c()
                        }
                        // The scope receives ne0 with controller.d() when e(tracker.e) holds, and
                        // otherwise the shared me0.a.
                        val state: oe0 = if (controller.e(tracker.e)) ne0(controller.d()) else me0.a
                        scope.c(state)
                    }
                }
                // Runs after the lock is released and hands the scope a b6 holding the controller
                // and the listener.
                vm1.u(scope, b6(3, controller, listener))
                return Unit
            }
            7 -> {
                val c = firstArg as b71
                val d = secondArg as vo3
                // The two checks are independent: when c.b() is false and d.b() is true, only
                // d.a() runs.
                if (c.b()) {
                    d.c(w92.PreventUserInput)
                }
                if (d.b() && !c.b()) {
                    d.a()
                }
                return Unit
            }
            8 -> {
                i14.o(firstArg as us, secondArg as ii)
                return Unit
            }
            9 -> {
                val session = firstArg as CallSession
                // A closed session sends nothing and still returns Unit.
                if (session.closed) {
                    return Unit
                }
                try {
                    val api = session.signaling
                    val callId = session.callId
                    val candidate = secondArg as JSONObject
                    // CancellationException is rethrown so that cancelling the caller still stops
                    // this coroutine; any other failure is only logged as ice_send_failed and the
                    // branch returns Unit.
                    sy1.i0(wo0.c, SuspendBlock(api, callId, "ice", candidate, null, 17))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    session.log("ice_send_failed")
                }
                return Unit
            }
            10 -> {
                (firstArg as CallSession).sendLocalDescription(secondArg as SessionDescription, true)
                return Unit
            }
            11 -> {
                (secondArg as d20).c(receiver as cq2)
                return Unit
            }
            12 -> {
                (secondArg as e20).f(receiver as x41)
                return Unit
            }
            13 -> {
                val c = firstArg as qb0
                val offset = c.f
                // Passes the negation of the current b, for example -12.0 when b is 12.0, then
                // clears the fi2 flag before running the Runnable.
                offset.b(0.0F - offset.b)
                (c.c.b as fi2).value = false
                (secondArg as Runnable).run()
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as suspend (Any?) -> Any?
                return block(secondArg as dn2)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as suspend (Any?) -> Any?
                return block((secondArg as fu2).a)
            }
            16 -> {
                // Only a non-empty list in the p92 value calls ju1.f with 0.
                if (((secondArg as p92<*>).value as List<*>).isNotEmpty()) {
                    ju1.f(firstArg as ju1, 0)
                }
                return Unit
            }
            17 -> {
                val context = secondArg as Context
                val scope = receiver as jk0
                // A check result of 0 counts as granted, and either fine or coarse permission is
                // enough to go on.
                val fineGranted = nm4.j(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val coarseGranted = nm4.j(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                if (!fineGranted && !coarseGranted) {
                    throw AppException("\u0420\u0430\u0437\u0440\u0435\u0448\u0438 \u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0433\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u0438")
                }
                val manager = context.getSystemService("location") as LocationManager
                // Order matters: network comes before gps, and a provider whose check throws
                // counts as disabled.
                val enabledProviders = listOf("network", "gps").filter { provider ->
                    runCatching { manager.isProviderEnabled(provider) }.getOrDefault(false)
                }
                // Takes the newest cached fix across enabled providers; lookups that throw or
                // return null are dropped.
                val lastKnown = enabledProviders.mapNotNull { provider ->
                    runCatching { manager.getLastKnownLocation(provider) }.getOrNull()
                }.maxByOrNull { it.time }
                // A cached fix younger than two minutes is good enough
                if (lastKnown != null && System.currentTimeMillis() - lastKnown.time < 120000L) {
                    return lastKnown
                }
                // Example: a fix taken 90 s ago was returned above, while one taken 150 s ago
                // reaches this point and requests a new fix from the first enabled provider,
                // network when both are on.
                val provider = enabledProviders.firstOrNull()
                    ?: throw AppException("\u0412\u043a\u043b\u044e\u0447\u0438 \u0433\u0435\u043e\u043b\u043e\u043a\u0430\u0446\u0438\u044e \u043d\u0430 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0441\u043d\u043e\u0432\u0430")
                return suspendCancellableCoroutine<Location> { continuation ->
                    val listener = SingleUpdateListener(continuation)
                    // The handler is registered before the request, so cancelling the coroutine
                    // still reaches RemoveUpdatesHandler with this manager and listener.
                    continuation.invokeOnCancellation(RemoveUpdatesHandler(scope, manager, listener))
                    // A SecurityException ends the wait with an AppException failure instead of
                    // leaving the continuation pending.
                    try {
                        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                    } catch (e: SecurityException) {
                        continuation.resumeWith(
                            Result.failure(AppException("\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043d\u0430 \u0433\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u044e"))
                        )
                    }
                }
            }
            18 -> {
                val c = firstArg as om2
                val handler = ij0(secondArg as il3, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ti3.e(c, null, handler, continuation, 7)
                }
                return Unit
            }
            19 -> {
                val cursor = secondArg as fm0
                val job = firstArg as yn1?
                if (job != null) {
                    ig.q(job)
                }
                // The loop never breaks, so the branch ends only by an exception such as
                // cancellation, and finally then sets the value to 0.0.
                try {
                    cursor.c.h(1.0F)
                    // Only when cursor.a is false is lp1.d() called before the loop starts.
                    if (!cursor.a) {
                        lp1.d()
                    }
                    // Blink: hidden and shown for 500 ms each
                    while (true) {
                        lp1.k(500L)
                        cursor.c.h(0.0F)
                        lp1.k(500L)
                        cursor.c.h(1.0F)
                    }
                } finally {
                    cursor.c.h(0.0F)
                }
            }
            20 -> {
                val c = firstArg as lx2
                // Counts as inactive when either q() or r() is false, and that flag goes into the
                // sv block passed to w.
                val inactive = !c.q() || !c.r()
                val d = secondArg as fg0
                return c.w(false, sv(inactive, c, null, d))
            }
            21 -> {
                val c = firstArg as lx2
                return c.w(false, pm0(c, null, secondArg as oa1, 1))
            }
            22 -> {
                an0.c(secondArg as List<*>, receiver as gn0)
                return Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val block = firstArg as suspend (Any?) -> Any?
                return block((secondArg as ym0).b)
            }
            24 -> {
                vn0.c(secondArg as vn0, receiver as o42)
                return Unit
            }
            25 -> {
                val c = firstArg as sp0
                val c1 = c.c
                val b1 = c.b
                val block = o(c, secondArg as xp3, null, 19)
                ss2.F(ws0(w92.UserInput, c1, block, b1, null))
                return Unit
            }
            26 -> {
                val api = firstArg as ApiClient
                val image = secondArg as ByteArray
                api.refreshSession()
                val connection = URL(ServerUrls.resolve("https://app.example/api/profiles/me/avatar")).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 7000
                    connection.readTimeout = 15000
                    // With redirects off, a 3xx reply is not followed and fails the 200 check
                    // below as a non-200 status.
                    connection.instanceFollowRedirects = false
                    connection.requestMethod = "PUT"
                    connection.doOutput = true
                    connection.setRequestProperty("Authorization", "Bearer " + api.token)
                    connection.setRequestProperty("Content-Type", "image/jpeg")
                    // Fixes the body length to the image size, so writing a different number of
                    // bytes fails the request.
                    connection.setFixedLengthStreamingMode(image.size)
                    connection.outputStream.use { it.write(image) }
                    // Any status other than 200, including other 2xx codes, throws AppException
                    // carrying that code.
                    if (connection.responseCode != 200) {
                        throw AppException(
                            "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0444\u043e\u0442\u043e \u043f\u0440\u043e\u0444\u0438\u043b\u044f",
                            connection.responseCode
                        )
                    }
                    // The body must be a JSON object with a string avatar_url; org.json throws
                    // JSONException when the key is missing.
                    return connection.inputStream.bufferedReader().use { reader ->
                        JSONObject(reader.readText()).getString("avatar_url")
                    }
                } finally {
                    // Runs on success, failure or cancellation, so the connection is always
                    // released.
                    connection.disconnect()
                }
            }
            27 -> {
                val c = firstArg as p41
                val d = secondArg as m41
                val a2 = d.a
                val b1 = d.b
                val d1 = d.d
                val c1 = d.c
                // Fields copy across with c and d swapped: c.c takes d.d and c.d takes d.c before
                // c.b() runs.
                c.a = a2
                c.b = b1
                c.c = d1
                c.d = c1
                c.b()
                return Unit
            }
            28 -> {
                (firstArg as p41).a(secondArg as zl1)
                return Unit
            }
            else -> {
                val target = secondArg as t32
                val listener: gd2 = ox(receiver as cq2, 1)
                // The second i0 call, on the context joined with zb2.b, runs in finally so it
                // happens even if the first call or lp1.d() throws or is cancelled.
                try {
                    sy1.i0(s12.a.f, jf(target, listener, null, 11))
                    lp1.d()
                } finally {
                    sy1.i0(lp1.I(s12.a.f, zb2.b), jf(target, listener, null, 12))
                }
            }
        }
    }
}
