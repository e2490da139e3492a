package unnamed

import androidx.compose.ui.MotionDurationScale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * The animation loop (SuspendAnimation's animate): each frame of the context's clock (the display's,
 * ChoreographerClock, where the context has none) moves the animation on and copies it into the
 * state, until it ends or is cancelled. Java sees it as execute, whose frame is SuspendCallContinuation2.
 */
object Timeout {
    @JvmStatic
    @JvmName("execute")
    suspend fun runWithin(state: SessionState, animation: TargetAnimation, startTime: Long, block: SuspendFunction1?) {
        val initialValue = animation.valueAt(0)
        val initialVelocity = animation.velocityAt(0)
        val scope = Ref.ObjectRef<AnimationScope?>()
        val clock = coroutineContext[FrameClock] ?: ChoreographerClock
        val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        try {
            if (startTime == Long.MIN_VALUE) {
                val first = ExpandAnimationLambda(scope, initialValue, animation, initialVelocity, state, durationScale, block)
                clock.D { first.invoke(it) }
            } else {
                val started = AnimationScope(initialValue, animation.typeConverter, initialVelocity, startTime, animation.targetValue, startTime, VectorLambda(1, state))
                scope.element = started
                step(started, startTime, durationScale, animation, state, block)
            }
            while (scope.element!!.isRunning) {
                clock.D { step(scope.element!!, it, durationScale, animation, state, block) }
            }
        } catch (e: CancellationException) {
            scope.element?.runningState?.value = false
            if (scope.element?.lastFrameTime == state.lastFrameTime) {
                state.isRunning = false
            }
            throw e
        }
    }

    /** One frame at frameTime (doAnimationFrameWithScale): the play time is scaled by durationScale (0: at once to the end). */
    @JvmStatic
    fun step(scope: AnimationScope, frameTime: Long, durationScale: Float, animation: TargetAnimation, state: SessionState, block: SuspendFunction1?) {
        val playTime = if (durationScale == 0f) animation.durationNanos else ((frameTime - scope.startTime) / durationScale).toLong()
        scope.lastFrameTime = frameTime
        scope.valueState.value = animation.valueAt(playTime)
        scope.velocityVector = animation.velocityAt(playTime)
        if (animation.isFinished(playTime)) {
            scope.finishedTime = frameTime
            scope.runningState.value = false
        }
        scope.updateState(state)
        block?.invoke(scope)
    }
}
