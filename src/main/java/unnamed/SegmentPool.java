/*
 * Keeps pools of reusable okio segments in buckets chosen by thread id, so threads seldom contend
 * for the same bucket. Each bucket is an AtomicReference to a linked stack; a thread claims it by
 * swapping in EMPTY_SEGMENT, and a thread that finds that sentinel gives up instead of waiting.
 * recycle pushes a detached, unshared segment, and take pops one or allocates a new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final int bucketCount;
    public static final AtomicReference[] hashBuckets;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // A power of two no larger than twice the core count, so bucketCount - 1 serves as a bit
        // mask: 4 cores gives highestOneBit(7) = 4, 6 cores gives 8, and 1 core gives 1, putting
        // every thread in bucket 0.
        int upperMask = Integer.highestOneBit((cores * 2) - 1);
        bucketCount = upperMask;
        AtomicReference[] array = new AtomicReference[upperMask];
        for (int i = 0; i < upperMask; i++) {
            array[i] = new AtomicReference();
        }
        hashBuckets = array;
    }

    public static final void recycle(Segment segment) {
        segment.getClass();
        // Only segments not linked into any list may enter the pool.
        if (!(segment.next == null && segment.prev == null)) {
            Errors.illegalArgument("Failed requirement.");
            return;
        }
        // Shared segments are not pooled; they are simply dropped.
        if (!segment.shared) {
            // The bucket is picked by the current thread's id
            int moduloMask = ((int) (Thread.currentThread().getId() & (bucketCount - 1L)));
            AtomicReference<Segment> atomicReference = hashBuckets[moduloMask];
            Segment empty = EMPTY_SEGMENT;
            Segment headRef = atomicReference.getAndSet(empty);
            // Another thread holds this bucket, so the segment is dropped rather than waiting.
            if (headRef == empty) {
                return;
            }
            // The head's limit holds the bucket's total byte count. Each push adds 8192, so the
            // eighth push sets 65536 and the ninth is refused, capping a bucket at eight segments.
            int headSize = headRef != null ? headRef.limit : 0;
            if (headSize >= 65536) {
                // Putting the head back releases the claim; without it the bucket would stay
                // locked with EMPTY_SEGMENT.
                atomicReference.set(headRef);
                return;
            }
            segment.next = headRef;
            segment.pos = 0;
            segment.limit = headSize + 8192;
            // Writing the new head also releases the claim.
            atomicReference.set(segment);
        }
    }

    public static final Segment take() {
        int moduloMask = ((int) (Thread.currentThread().getId() & (bucketCount - 1L)));
        AtomicReference<Segment> atomicReference = hashBuckets[moduloMask];
        Segment empty = EMPTY_SEGMENT;
        Segment headRef = atomicReference.getAndSet(empty);
        // Bucket busy: allocate rather than wait.
        if (headRef == empty) {
            return new Segment();
        }
        if (headRef == null) {
            // An empty bucket is reset from the sentinel back to null before allocating.
            atomicReference.set(null);
            return new Segment();
        }
        // Pops the head; clearing next and limit removes the pool link and the byte count the head
        // carried.
        atomicReference.set(headRef.next);
        headRef.next = null;
        headRef.limit = 0;
        return headRef;
    }
}
