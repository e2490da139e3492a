/*
 * Immutable holder that pairs a Component state with active and completed flags, all set once in
 * the constructor.
 */
package unnamed;

public final class ResultHolder2 {
   public final Component state;
   public final boolean isActive;
   public final boolean isCompleted;

   public ResultHolder2(Component state, boolean isActive, boolean isCompleted) {
      this.state = state;
      this.isActive = isActive;
      this.isCompleted = isCompleted;
   }
}
