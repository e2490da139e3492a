/*
 * Resumes a suspended call: stores the result, sets the top bit of label, then re-enters ti3.a
 * with null and itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
   public om2 state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ti3.a(null, this);
   }

   public ResultContinuation2(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }
}
