/*
 * Wraps one Scheduler's int value as a callable action whose effect is picked by mode, and offers
 * get and set for direct access. invoke reads and writes the value through getIntValue and
 * setIntValue and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CounterStep implements CallActions {
   /**
    * Chooses the effect in invoke. Mode 3 decrements, 8 sets 1, 9 and 12 set 3, and 10 and 11 set
    * 0. Every other mode, including any outside 0 to 14, increments by one.
    */
   public final int mode;
   public final Scheduler counter;

   public CounterStep(Scheduler scheduler, int mode) {
      super();
      this.mode = mode;
      this.counter = scheduler;
   }

   /** The counter's value, read and written directly (the call screen's missed calls). */
   public final int get() {
      return this.counter.getIntValue();
   }

   public final void set(int value) {
      this.counter.setIntValue(value);
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
         case 0:
            Scheduler state = this.counter;
            // Read then write: from a value of 5, mode 0 leaves 6, while mode 3 from 5 leaves 4.
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 1:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 2:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 3:
            state = this.counter;
            state.setIntValue(state.getIntValue() - 1);
            return Unit.INSTANCE;
         case 4:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 5:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 6:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 7:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 8:
            // Fixed assignments ignore the previous value, so repeated invokes give the same
            // result: mode 8 twice still leaves 1.
            this.counter.setIntValue(1);
            return Unit.INSTANCE;
         case 9:
            this.counter.setIntValue(3);
            return Unit.INSTANCE;
         case 10:
            this.counter.setIntValue(0);
            return Unit.INSTANCE;
         case 11:
            this.counter.setIntValue(0);
            return Unit.INSTANCE;
         case 12:
            this.counter.setIntValue(3);
            return Unit.INSTANCE;
         case 13:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         case 14:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
         default:
            state = this.counter;
            state.setIntValue(state.getIntValue() + 1);
            return Unit.INSTANCE;
      }
   }
}
