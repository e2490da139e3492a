/*
 * Implements the AtomicAccess field operations for FutureBase and WaiterNode objects through
 * AtomicReferenceFieldUpdater instances passed to the constructor, one per field. casHead, casPrev
 * and casState share one loop: try compareAndSet, and if it fails while the field still reads as
 * the expected value, try again. A failure that did not come from another writer therefore never
 * yields false; false is returned only once the field holds a different reference. setNext and
 * setThread use lazySet, an ordered store without a compare step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterQueue extends AtomicAccess {
   public final AtomicReferenceFieldUpdater headUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater prevUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater threadUpdater;

   /**
    * The parameter order (thread, next, prev, head, state) differs from the field order, so
    * callers must pass the updaters in exactly this sequence or each operation will act on the
    * wrong field.
    */
   public AtomicUpdaterQueue(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.prevUpdater = prevUpdater;
      this.headUpdater = headUpdater;
      this.stateUpdater = stateUpdater;
   }

   @Override
   public final boolean casHead(FutureBase queue, ListenerNode expected, ListenerNode desired) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.headUpdater;
         if (updater.compareAndSet(queue, expected, desired)) {
            return true;
         }
      } while (updater.get(queue) == expected);

      return false;
   }

   @Override
   public final boolean casPrev(FutureBase queue, WaiterNode expected, WaiterNode desired) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.prevUpdater;
         if (updater.compareAndSet(queue, expected, desired)) {
            return true;
         }
      } while (updater.get(queue) == expected);

      return false;
   }

   @Override
   public final boolean casState(FutureBase queue, Object oldValue, Object newValue) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.stateUpdater;
         if (updater.compareAndSet(queue, oldValue, newValue)) {
            return true;
         }
      } while (updater.get(queue) == oldValue);

      return false;
   }

   @Override
   public final void setNext(WaiterNode node, WaiterNode next) {
      this.nextUpdater.lazySet(node, next);
   }

   @Override
   public final void setThread(WaiterNode node, Thread thread) {
      this.threadUpdater.lazySet(node, thread);
   }
}
