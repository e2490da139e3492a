/*
 * The constructor picks one of two close behaviours. In mode 0 it keeps a weak reference to owner
 * and registers a CleanupAction, and every close delegates to super. In mode 1 an AtomicBoolean
 * guard lets only the first close reach super.close.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends BaseCloseable {
   public final int mode;
   public final Object guard;

   public GuardedCloseable(Resource resource, Runnable owner) {
      super(resource);
      this.mode = 0;
      this.guard = new WeakReference<>(owner);
      this.register(new CleanupAction(this, 0));
   }

   @Override
   public void close() {
      switch (this.mode) {
         case 1:
            // getAndSet is atomic, so only one of several concurrent callers sees false and
            // closes.
            if (!((AtomicBoolean)this.guard).getAndSet(true)) {
               super.close();
            }
            return;
         default:
            super.close();
      }
   }

   public GuardedCloseable(Resource resource) {
      super(resource);
      this.mode = 1;
      this.guard = new AtomicBoolean(false);
   }
}
