/*
 * Scroll state that keeps its value and bounds in observable holders and sends scrolling and raw
 * deltas to a ScrollDelegate built around a DeltaLambda on this instance. The max value starts at
 * Integer.MAX_VALUE, so the range is unbounded until it is set. canScrollForward and
 * canScrollBackward read derived states computed from this instance by two ScrollStateLambda
 * variants. SAVER pairs save and restore lambdas so the state can be saved and rebuilt.
 */
package unnamed;

public final class ScrollState implements Scrollable {
   public static final PairLambda SAVER;
   public float currentValue;
   public final Scheduler minValueState;
   public final Scheduler velocityState;
   public final ActionHandler mutatorState;
   public final Scheduler maxValueState;
   public final ScrollDelegate decayAnimation;
   public final DerivedState canScrollForwardState;
   public final DerivedState canScrollBackwardState;

   public ScrollState(int initialValue) {
      this.minValueState = new Scheduler(initialValue);
      this.velocityState = new Scheduler(0);
      this.mutatorState = new ActionHandler();
      this.maxValueState = new Scheduler(Integer.MAX_VALUE);
      // The consumer holds this instance, so deltas handled by the delegate are applied back to
      // this state.
      DeltaLambda consumer = new DeltaLambda(this, 13);
      this.decayAnimation = new ScrollDelegate(consumer);
      // Derived states recompute from the state they read, so these flags follow value and bound
      // changes.
      this.canScrollForwardState = StateFactory.derived(new ScrollStateLambda(this, 0));
      this.canScrollBackwardState = StateFactory.derived(new ScrollStateLambda(this, 1));
   }

   static {
      SaveLambda save = new SaveLambda(4);
      RestoreAction restore = new RestoreAction(6);
      SAVER = new PairLambda(14, save, restore);
   }

   @Override
   public final boolean canScrollBackward() {
      return ((Boolean)this.canScrollBackwardState.getValue()).booleanValue();
   }

   @Override
   public final boolean isAnimationRunning() {
      return this.decayAnimation.isAnimationRunning();
   }

   @Override
   public final boolean canScrollForward() {
      return ((Boolean)this.canScrollForwardState.getValue()).booleanValue();
   }

   @Override
   public final Object scroll(ScopeOwner mutatePriority, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
      Object result = this.decayAnimation.scroll(mutatePriority, block, continuation);
      // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
      // replaced with Unit.
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.decayAnimation.dispatchRawDelta(delta);
   }
}
