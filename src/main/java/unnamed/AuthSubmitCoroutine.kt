/*
 * Runs one step of an email sign-in form as a coroutine. It picks a request kind from whether a
 * code was already sent and whether a ticket is held, builds a JSON body from the form's state
 * holders, and runs a RequestLambda on the background dispatcher. When the response arrives,
 * finish updates the form state for the next step, or passes the JSON to the handler and calls
 * onSuccess. Every exception ends in setError, which writes a message to error and clears loading.
 */
package unnamed

import org.json.JSONObject

class AuthSubmitCoroutine(
    @JvmField val handler: LoginHandler,
    @JvmField val onSuccess: Action0,
    @JvmField val email: MutableValue,
    @JvmField val codeSent: MutableValue,
    @JvmField val ticket: MutableValue,
    @JvmField val code: MutableValue,
    @JvmField val username: MutableValue,
    @JvmField val fullName: MutableValue,
    @JvmField val client: ApiClient,
    @JvmField val error: MutableValue,
    @JvmField val loading: MutableValue,
    continuation: CoroutineContinuation?,
) : SuspendLambda2(2, continuation), Block2 {

    @JvmField
    var mode: String? = null

    /**
     * Resume point: 0 before the request is sent, 1 after the response arrives; any other value is
     * rejected.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return AuthSubmitCoroutine(
            handler,
            onSuccess,
            email,
            codeSent,
            ticket,
            code,
            username,
            fullName,
            client,
            error,
            loading,
            completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as CoroutineContinuation) as AuthSubmitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * On first entry (label 0), it builds and dispatches the request. If the dispatch suspends,
     * this returns the marker and is later re-entered with label 1, the response as input and mode
     * restored from the field; both paths end in finish. Exceptions go to setError, while other
     * throwables clear loading and propagate.
     */
    override fun invokeSuspend(input: Any?): Any? {
        var response: Any? = input
        val step = label
        val mode: String?
        if (step != 0) {
            if (step != 1) {
                Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            mode = this.mode
            try {
                ResultUtil.throwIfFailure(input)
            } catch (e: Exception) {
                return setError(e)
            } catch (e: Throwable) {
                loading.value = false
                throw e
            }
        } else {
            ResultUtil.throwIfFailure(input)
            try {
                val body = JSONObject().put("email", TextUtil.trim(email.value as String).toString())
                // "code" requests a code, "verify" checks it, "register" completes sign-up with the ticket.
                if (!(codeSent.value as Boolean)) {
                    mode = "code"
                } else if ((ticket.value as String).length == 0) {
                    mode = "verify"
                } else {
                    mode = "register"
                }
                if (mode == "verify") {
                    body.put("code", code.value as String)
                }
                if (mode == "register") {
                    body.put("ticket", ticket.value as String)
                        .put("username", username.value as String)
                        .put("name", fullName.value as String)
                }
                val defaultDispatcher = DispatcherSet.defaultDispatcher
                val dispatcher = BackgroundDispatcher.INSTANCE
                val request = RequestLambda(client, mode, body, null, 2)
                // Mode and label are saved before dispatching, because a suspension leaves this
                // call and the resumed call reads them back.
                this.mode = mode
                label = 1
                response = CoroutineUtil.runOn(dispatcher, request, this)
            } catch (e: Exception) {
                return setError(e)
            } catch (e: Throwable) {
                loading.value = false
                throw e
            }
            if (response === SuspendMarker.COROUTINE_SUSPENDED) {
                return response
            }
        }
        return finish(response, mode)
    }

    /**
     * A "code" step sets codeSent so the next submit verifies. A needs_username reply stores its
     * ticket so the next submit registers, and a missing ticket key makes getString throw into
     * setError. Any other reply completes the login.
     */
    private fun finish(response: Any?, mode: String?): Any? {
        try {
            val json = response as JSONObject
            if (Common.areEqual(mode, "code")) {
                codeSent.value = true
            } else if (json.optBoolean("needs_username")) {
                val string = json.getString("ticket")
                ticket.value = string
            } else {
                handler.accept(json)
                onSuccess.invoke()
            }
        } catch (e: Exception) {
            return setError(e)
        } catch (e: Throwable) {
            loading.value = false
            throw e
        }
        loading.value = false
        return UnitValue.INSTANCE
    }

    /**
     * The exception message is shown, or a fixed fallback text when it has none; the finally block
     * clears loading even if the assignment throws.
     */
    private fun setError(e: Exception): Any? {
        try {
            val message = e.message
            error.value = message ?: "Не удалось войти"
        } finally {
            loading.value = false
        }
        return UnitValue.INSTANCE
    }

}
