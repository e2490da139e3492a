/*
 * Keeps at most one open StartInteraction in pending and closes it with an EndInteraction on
 * channel. On the Main pass, pointer events of type 4 or 5 launch a ChannelLambda in the node's
 * scope with argument 0 or 1. ensurePending emits a start only when none is open, and flushPending
 * emits the matching end. Stopping or resetting the node closes any open interaction through
 * releasePending without suspending.
 */
package unnamed

import unnamed.HoverLambda as ChannelLambda
import unnamed.PointerTransitions as PointerInputNode

class ChannelController : NodeBase(), PointerInputNode {

	@JvmField
	var channel: InteractionChannel? = null

	@JvmField
	var pending: StartInteraction? = null

	/**
	 * Uses tryEmit so it can run from the non-suspending lifecycle callbacks. Pending is cleared
	 * whether or not the end was accepted, and channel must be set whenever pending is non-null.
	 */
	fun releasePending() {
		val current = pending
		if (current != null) {
			val end = EndInteraction(current)
			channel!!.tryEmit(end)
			pending = null
		}
	}

	override fun onStop() {
		releasePending()
	}

	override fun onReset() {
		releasePending()
	}

	companion object {

		@JvmStatic
		fun ensurePending(node: ChannelController, continuation: ContinuationFrame): Any? {
			val frame: EnsureFrame
			if (continuation is EnsureFrame && (continuation.label and Int.MIN_VALUE) != 0) {
				continuation.label -= Int.MIN_VALUE
				frame = continuation
			} else {
				frame = EnsureFrame(node, continuation)
			}
			val result = frame.result
			val label = frame.label
			if (label != 0) {
				if (label != 1) {
					Fail.badResume("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				val interaction = frame.interaction
				ResultUtil.throwIfFailure(result)
				node.pending = interaction
			} else {
				ResultUtil.throwIfFailure(result)
				if (node.pending == null) {
					val interaction = StartInteraction()
					val target = node.channel
					frame.interaction = interaction
					frame.label = 1
					val emitted = target!!.emit(interaction, frame)
					if (emitted === SuspendMarker.COROUTINE_SUSPENDED) {
						return emitted
					}
					node.pending = interaction
				}
			}
			return UnitValue.INSTANCE
		}

		@JvmStatic
		fun flushPending(node: ChannelController, continuation: ContinuationFrame): Any? {
			val frame: FlushFrame
			if (continuation is FlushFrame && (continuation.label and Int.MIN_VALUE) != 0) {
				continuation.label -= Int.MIN_VALUE
				frame = continuation
			} else {
				frame = FlushFrame(node, continuation)
			}
			val result = frame.result
			val label = frame.label
			if (label != 0) {
				if (label != 1) {
					Fail.badResume("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				ResultUtil.throwIfFailure(result)
				node.pending = null
			} else {
				ResultUtil.throwIfFailure(result)
				val current = node.pending
				if (current != null) {
					val end = EndInteraction(current)
					val target = node.channel
					frame.label = 1
					val emitted = target!!.emit(end, frame)
					if (emitted === SuspendMarker.COROUTINE_SUSPENDED) {
						return emitted
					}
					node.pending = null
				}
			}
			return UnitValue.INSTANCE
		}
	}

	override fun onTransition(event: PointerEventData, pass: PointerPass, bounds: Long) {
		if (pass == PointerPass.Main) {
			val type = event.type
			if (type == 4) {
				CoroutineUtil.start(coroutineScope(), null, null, ChannelLambda(this, null, 0), 3)
				return
			}
			if (type == 5) {
				CoroutineUtil.start(coroutineScope(), null, null, ChannelLambda(this, null, 1), 3)
			}
		}
	}
}
