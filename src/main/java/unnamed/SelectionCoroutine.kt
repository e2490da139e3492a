/*
 * Follows one selected pointer through a gesture until the gesture is done. Each round awaits an
 * event on the Main pass and decides whether to stop. It then awaits the Final pass and updates
 * selected and result unless the tracked pointer was released with none left pressed. Across
 * suspensions, receiver, snapshot and finished hold the scope, the Main event and the done flag,
 * and step records which await returned. The stage variable replays the loop from that point, and
 * the coroutine returns once done is set when a new round starts.
 */
package unnamed

class SelectionCoroutine(
    @JvmField val owner: BooleanBox,
    @JvmField val selected: ObjectBox,
    @JvmField val result: ObjectBox,
    continuation: CoroutineContinuation?,
) : SuspendLambda2(2, continuation), Block2 {

    @JvmField
    var snapshot: PointerEventData? = null

    /**
     * Done flag kept across suspensions: 0 keeps looping, and any other value stops the loop at
     * the next stage 0.
     */
    @JvmField
    var finished: Int = 0

    /**
     * Resume point: 1 after the Main-pass await, 2 after the Final-pass await.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = SelectionCoroutine(owner, selected, result, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as PointerScope, completion as CoroutineContinuation) as SelectionCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Restores locals from the fields for the step being resumed and enters the loop at the
     * matching stage. A resume with 1 continues at stage 1 with the Main event as input, and a
     * resume with 2 continues at stage 2 with the Final event.
     */
    override fun invokeSuspend(input: Any?): Any? {
        val label = step
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var done: Int
        var event: PointerEventData? = null
        var finalScope: PointerScope? = null
        var finalEvent: Any? = null
        var current: PointerScope? = null
        var mainEvent: Any? = null
        var stage: Int
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Fail.badResume("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                done = finished
                event = snapshot
                finalScope = receiver as PointerScope
                ResultUtil.throwIfFailure(input)
                finalEvent = input
                stage = 2
            } else {
                done = finished
                current = receiver as PointerScope
                ResultUtil.throwIfFailure(input)
                mainEvent = input
                stage = 1
            }
        } else {
            ResultUtil.throwIfFailure(input)
            current = receiver as PointerScope
            done = 0
            stage = 0
        }
        while (true) {
            when (stage) {
                0 -> {
                    if (done != 0) {
                        return UnitValue.INSTANCE
                    }
                    receiver = current
                    snapshot = null
                    finished = done
                    step = 1
                    mainEvent = current!!.awaitEvent(PointerPass.Main, this)
                    if (mainEvent === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                1 -> {
                    val received = mainEvent as PointerEventData
                    event = received
                    val changes = received.changes
                    val size = changes.size
                    // Done becomes 1 only if every change is up, and the first change still down
                    // stops the scan; for example, two changes that are both up set done.
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            done = 1
                            break
                        }
                        if (!ComposeUtil.isUp(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                    val changes1 = received.changes
                    val size1 = changes1.size
                    // Any consumed change, or one outside the host size extended by extendedSize,
                    // also ends the gesture.
                    for (i in 0 until size1) {
                        val change = changes1[i] as PointerChange
                        if (change.isConsumed() || ComposeUtil.isOutside(change, current!!.host.size, current.extendedSize())) {
                            done = 1
                            break
                        }
                    }
                    // Kind 2 also sets owner, but the round still awaits the Final pass and
                    // updates the selection before the loop stops.
                    if (received.kind == 2) {
                        owner.value = true
                        done = 1
                    }
                    // State is saved before awaiting so the resumed call can rebuild the scope,
                    // the Main event and done.
                    receiver = current
                    snapshot = received
                    finished = done
                    step = 2
                    finalEvent = current!!.awaitEvent(PointerPass.Final, this)
                    if (finalEvent === suspended) {
                        return suspended
                    }
                    finalScope = current
                    stage = 2
                }
                else -> {
                    val finalChanges = (finalEvent as PointerEventData).changes
                    val size = finalChanges.size
                    // A change consumed in the Final pass ends the gesture, yet the selection
                    // below is still updated for this round.
                    for (i in 0 until size) {
                        if ((finalChanges[i] as PointerChange).isConsumed()) {
                            done = 1
                            break
                        }
                    }
                    val selectedRef = selected
                    // Release is judged on the Main-pass event, not the Final one.
                    val released = PointerEvents.isPointerUp(event, (selectedRef.value as PointerChange).id)
                    val eventChanges = event!!.changes
                    val resultRef = result
                    if (released) {
                        // The tracked pointer is gone; continue with the first pressed one.
                        val size1 = eventChanges.size
                        var found: Any? = null
                        for (i in 0 until size1) {
                            val item = eventChanges[i]
                            if ((item as PointerChange).pressed) {
                                found = item
                                break
                            }
                        }
                        val pressed = found as PointerChange?
                        if (pressed == null) {
                            done = 1
                            current = finalScope
                            stage = 0
                            continue
                        }
                        selectedRef.value = pressed
                        resultRef.value = pressed
                    } else {
                        val size1 = eventChanges.size
                        var match: Any? = null
                        for (i in 0 until size1) {
                            val item = eventChanges[i]
                            if (PointerIds.equal((item as PointerChange).id, (selectedRef.value as PointerChange).id)) {
                                match = item
                                break
                            }
                        }
                        // Result becomes null when the selected id does not appear in this event.
                        resultRef.value = match
                    }
                    current = finalScope
                    stage = 0
                }
            }
        }
    }
}
