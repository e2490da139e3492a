/*
 * Implements several layout, binding and tracking interfaces; most of those overrides are no-ops
 * or constants, and a variant tag read by toString marks the instance. It also holds static
 * helpers for a watchdog timeout heap shared through ReleaseQueue. enterWatchdog computes a
 * segment's deadline, inserts it into the heap and signals the condition when it becomes the
 * earliest. takeNextTimeout is the consumer that waits on that condition and removes expired
 * segments. Beside these are a piecewise-linear table lookup and a key-event mapper that turns
 * modifier and key combinations into editing commands in three priority tiers.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class KeyEventHandler implements Sized, Lockable, HorizontalArrangement, Bindable, Unbindable, Stretchable, VerticalArrangement, Tracker
{
	/**
	 * Set by the constructors: 7 for the characteristics constructor, 22 for the history
	 * constructor, otherwise supplied by the caller. Only 0 and 10 get names in toString.
	 */
	public final int variant;
	
	public KeyEventHandler(Host hostInterface, Characteristics characteristics, QuirkSet callbacks, Listener listener, Executor executor) {
		super();
		this.variant = 7;
		final Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
		if (level != null) {
			level.intValue();
		}
		new CompatFactory(callbacks);
		TaskRunner.run(new CharacteristicsTask(characteristics, 1));
	}
	
	/** Schedules the segment's timeout in the shared heap, starting the watchdog thread on first use. */
	public static final void enterWatchdog(final ReleaseQueue segment, long timeoutNanos, boolean hasDeadline) {
		final TimeoutHeap pool = ReleaseQueue.pool;
		// The sentinel and its thread are created lazily on first use. The daemon flag keeps this
		// thread from keeping the JVM alive.
		if (ReleaseQueue.watchdog == null) {
			ReleaseQueue.watchdog = new ReleaseQueue();
			final Thread thread = new ReleaseThread("Okio Watchdog");
			thread.setDaemon(true);
			thread.start();
		}
		final long nanoTime = System.nanoTime();
		// With both a timeout and a deadline, the earlier one wins. Example: now=100, timeout 50
		// and deadline 130 give min(50, 30)+100 = 130.
		if (timeoutNanos != 0L && hasDeadline) {
			segment.deadlineNanos = Math.min(timeoutNanos, segment.deadlineNanoTime() - nanoTime) + nanoTime;
		}
		else if (timeoutNanos != 0L) {
			// Timeout only: the deadline is now plus the timeout.
			segment.deadlineNanos = nanoTime + timeoutNanos;
		}
		else {
			// Having neither a timeout nor a deadline is a caller error, reported as
			// AssertionError.
			if (!hasDeadline) {
				throw new AssertionError();
			}
			segment.deadlineNanos = segment.deadlineNanoTime();
		}
		final TimeoutHeap heap = ReleaseQueue.pool;
		// The heap is 1-based: the root sits at index 1 (see takeNextTimeout and the heapIndex
		// check), so the new size is also the index of the new last slot.
		final int size = heap.size + 1;
		heap.size = size;
		final ReleaseQueue[] nodes = (ReleaseQueue[]) heap.nodes;
		// Index size would be out of bounds when it equals the length, so the array is replaced
		// with one twice as large before inserting.
		if (size == nodes.length) {
			final ReleaseQueue[] grown = new ReleaseQueue[size * 2];
			ArrayUtils.copyInto(0, 0, 14, nodes, grown);
			heap.nodes = grown;
		}
		heap.insert(size, segment);
		// The new segment became the earliest deadline: wake the watchdog
		if (segment.heapIndex == 1) {
			ReleaseQueue.condition.signal();
		}
	}
	
	/** Piecewise-linear lookup of {@code n} in the table, keeping the sign of {@code n}. */
	public static final float getContrastMultiplier(float n, final float[] array, final float[] array2) {
		final float abs = Math.abs(n);
		final float signum = Math.signum(n);
		// Assumes array is sorted ascending and array2 is at least as long, as binarySearch and
		// the paired indexing require. An exact key match returns its paired value with n's sign.
		int binarySearch = Arrays.binarySearch(array, abs);
		if (binarySearch >= 0) {
			return signum * array2[binarySearch];
		}
		// On a miss binarySearch returns -(insertion point)-1. After the increment, upper is the
		// insertion point and lower the index of the key just below abs.
		binarySearch++;
		final int upper = -binarySearch;
		final int lower = upper - 1;
		// Past the last key, extrapolates along the line from the origin through the last point. A
		// last key of 0 returns 0 instead of dividing by zero. Example: last point (2, 4) and n =
		// -3 give 4/2 * -3 = -6.
		if (lower >= array.length - 1) {
			final float lastKey = array[array.length - 1];
			final float lastValue = array2[array.length - 1];
			if (lastKey == 0.0f) {
				return 0.0f;
			}
			return lastValue / lastKey * n;
		}
		float n3;
		float n4;
		float n5;
		float n6;
		// Below the first key, interpolates from the origin (0, 0) to the first point.
		if (lower == -1) {
			n4 = array[0];
			n3 = array2[0];
			n5 = 0.0f;
			n6 = 0.0f;
		}
		else {
			n5 = array[lower];
			n4 = array[upper];
			n6 = array2[lower];
			n3 = array2[upper];
		}
		// t is abs's fraction between the bracketing keys: 0 when they coincide, clamped to [0,
		// 1]. Example: keys 1 and 3 with values 10 and 30, and n = -2, give t = 0.5, then
		// (20*0.5+10) * -1 = -20.
		final float n8 = n5 == n4 ? 0.0f : (abs - n5) / (n4 - n5);
		return ((n3 - n6) * Math.max(0.0f, Math.min(1.0f, n8)) + n6) * signum;
	}
	
	/** Takes the next expired segment off the heap, or waits for one. */
	public static ReleaseQueue takeNextTimeout() throws InterruptedException {
		final TimeoutHeap pool = ReleaseQueue.pool;
		// The heap root is the earliest deadline; null means the heap is empty.
		final ReleaseQueue segment = ((ReleaseQueue[]) pool.nodes)[1];
		if (segment == null) {
			final long nanoTime = System.nanoTime();
			// Idle wait. Returns the watchdog sentinel only if the heap is still empty and the
			// full idle timeout passed. An earlier wakeup or a newly added segment yields null, so
			// the caller can tell the two apart.
			ReleaseQueue.condition.await(ReleaseQueue.idleTimeoutMillis, TimeUnit.MILLISECONDS);
			if (((ReleaseQueue[]) pool.nodes)[1] == null && System.nanoTime() - nanoTime >= ReleaseQueue.idleTimeoutNanos) {
				return ReleaseQueue.watchdog;
			}
			return null;
		}
		final long nanoTime = System.nanoTime();
		final long waitNanos = segment.deadlineNanos - nanoTime;
		// The earliest deadline is still ahead: wait up to that long and return null, since an
		// earlier segment may be inserted and signal in the meantime.
		if (waitNanos > 0L) {
			ReleaseQueue.condition.await(waitNanos, TimeUnit.NANOSECONDS);
			return null;
		}
		// Expired: removed from the heap and marked state 2 before being handed back.
		pool.remove(segment);
		segment.state = 2;
		return segment;
	}
	
	@Override
	public final float getAlpha() {
		return 0.0f;
	}
	
	@Override
	public final void setTag(final String s) {
	}
	
	@Override
	public final void clear() {
	}
	
	@Override
	public void close() {
	}
	
	/**
	 * Computes one scale from the two arguments and returns it in both halves. For example, scale
	 * 1.0f gives 0x3F8000003F800000.
	 */
	@Override
	public final long packFloatPair(long unpackFloat1, long unpackFloat2) {
		final float scale = ScaleMath.computeScale(unpackFloat1, unpackFloat2);
		// Same value packed into both 32-bit halves
		final long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
		final int marker = ScaleFactorHolder.value;
		return packed;
	}
	
	@Override
	public final void attach(final Attachable attachable) {
	}
	
	/**
	 * Depth-first search for a PointerInputNode whose cachedProperties returns true. A
	 * DelegatingNode whose kind set has bit 0x10 is expanded into its delegate children that carry
	 * that bit. A lone matching child is followed directly. Once a second one appears, both it and
	 * any later ones go onto a 16-slot NodeVector that NodeStacks.pop drains when a branch ends.
	 * Returns false when node becomes null.
	 */
	@Override
	public final boolean resolveNode(ChainNode node) {
		NodeVector stack = null;
		while (true) {
			int count = 0;
			if (node == null) {
				return false;
			}
			if (node instanceof PointerInputNode) {
				if (((PointerInputNode) node).cachedProperties()) {
					return true;
				}
			}
			else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
				for (ChainNode child = ((DelegatingNode) node).delegate; child != null; child = child.next) {
					if ((child.kindSet & 0x10) != 0) {
						if (++count == 1) {
							node = child;
						}
						else {
							if (stack == null) {
								stack = new NodeVector(new ChainNode[16]);
							}
							// The first child, held in node, is pushed and cleared, so with two or
							// more matches every child is visited from the stack.
							if (node != null) {
								stack.add(node);
								node = null;
							}
							stack.add(child);
						}
					}
				}
				// A single matching child is visited directly
				if (count == 1) {
					continue;
				}
			}
			node = NodeStacks.pop(stack);
		}
	}
	
	/**
	 * Each call returns a new SerialExecutor around its own new single-thread executor.
	 */
	@Override
	public Object get() {
		return new SerialExecutor(Executors.newSingleThreadExecutor());
	}
	
	@Override
	public final int getMaxSize() {
		return 16;
	}
	
	@Override
	public final void arrangeHorizontal(final Density density, final int n, final int[] array, final LayoutDirection layoutDirection, final int[] array2) {
		// Centers the children, passing true as the last flag for every direction other than Ltr.
		if (layoutDirection == LayoutDirection.Ltr) {
			Arrangements.arrangeCenter(n, array, array2, false);
			return;
		}
		Arrangements.arrangeCenter(n, array, array2, true);
	}
	
	@Override
	public final void bindTo(final CharacteristicsTask task) {
	}
	
	@Override
	public final void placeChild(final Component component, final long n, final HitTestResult result, final int n2, final boolean b) {
		component.hitTest(n, result, n2, b);
	}
	
	@Override
	public final void arrangeVertical(final int n, final SizeContext scope, final int[] array, final int[] array2) {
		// Vertical centering always passes false as the last flag.
		Arrangements.arrangeCenter(n, array, array2, false);
	}
	
	@Override
	public final void onMeasure(final MeasureInfo info) {
	}
	
	@Override
	public final void onReset() {
	}
	
	@Override
	public final boolean accepts(final Component component) {
		return true;
	}
	
	/**
	 * Maps a key event to an editing command through three tiers, each tried only when the
	 * previous one gives null. First come Alt-based line and document moves, then Ctrl, Shift and
	 * Alt word, paragraph and deletion commands, and finally clipboard, undo, selection and plain
	 * navigation keys. Example: Shift+Alt+Left gives SELECT_LINE_LEFT in the first tier, and
	 * Alt+Enter falls through to NEW_LINE. Returns null when nothing matches.
	 */
	public CallPresentationKey mapKeyEvent(final KeyEvent p0) {
		CallPresentationKey p2;
		if (p0.isShiftPressed() && p0.isAltPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				p2 = CallPresentationKey.SELECT_LINE_LEFT;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				p2 = CallPresentationKey.SELECT_LINE_RIGHT;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				p2 = CallPresentationKey.SELECT_HOME;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				p2 = CallPresentationKey.SELECT_END;
			}
			else {
				p2 = null;
			}
		}
		else if (p0.isAltPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				p2 = CallPresentationKey.LINE_LEFT;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				p2 = CallPresentationKey.LINE_RIGHT;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				p2 = CallPresentationKey.HOME;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				p2 = CallPresentationKey.END;
			}
			else {
				p2 = null;
			}
		}
		else {
			p2 = null;
		}
		// A first-tier hit wins over anything the later tiers would give.
		if (p2 != null) {
			return p2;
		}
		// Fall back to the default key mapping
		final KeyMapping mapping = KeyMappers.defaultMapping;
		CallPresentationKey p3;
		// Shift+Ctrl is tested before Ctrl alone, because the Ctrl-only branch would otherwise
		// catch it.
		if (p0.isShiftPressed() && p0.isCtrlPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				p3 = CallPresentationKey.SELECT_LEFT_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				p3 = CallPresentationKey.SELECT_RIGHT_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				p3 = CallPresentationKey.SELECT_PREV_PARAGRAPH;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				p3 = CallPresentationKey.SELECT_NEXT_PARAGRAPH;
			}
			else {
				p3 = null;
			}
		}
		else if (p0.isCtrlPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				p3 = CallPresentationKey.LEFT_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				p3 = CallPresentationKey.RIGHT_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				p3 = CallPresentationKey.PREV_PARAGRAPH;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				p3 = CallPresentationKey.NEXT_PARAGRAPH;
			}
			else if (KeyCodes.matches(l, MappedKeys.H)) {
				p3 = CallPresentationKey.DELETE_PREV_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DELETE)) {
				p3 = CallPresentationKey.DELETE_NEXT_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.BACKSPACE)) {
				p3 = CallPresentationKey.DELETE_PREV_WORD;
			}
			else if (KeyCodes.matches(l, MappedKeys.BACKSLASH)) {
				p3 = CallPresentationKey.DESELECT;
			}
			else {
				p3 = null;
			}
		}
		else if (p0.isShiftPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.MOVE_HOME)) {
				p3 = CallPresentationKey.SELECT_LINE_START;
			}
			else if (KeyCodes.matches(l, MappedKeys.MOVE_END)) {
				p3 = CallPresentationKey.SELECT_LINE_END;
			}
			else {
				p3 = null;
			}
		}
		else if (p0.isAltPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.BACKSPACE)) {
				p3 = CallPresentationKey.DELETE_FROM_LINE_START;
			}
			else if (KeyCodes.matches(l, MappedKeys.DELETE)) {
				p3 = CallPresentationKey.DELETE_TO_LINE_END;
			}
			else {
				p3 = null;
			}
		}
		else {
			p3 = null;
		}
		if (p3 != null) {
			return p3;
		}
		final Object delegate = mapping.delegate;
		final int flags = KeyMappingFlags.value;
		CallPresentationKey jp = null;
		// Ctrl+Shift yields only REDO, for Z. Any other key with both modifiers returns null
		// without trying the Ctrl-only branch.
		if (p0.isCtrlPressed() && p0.isShiftPressed()) {
			if (KeyCodes.matches(Equality.keyOf(p0.getKeyCode()), MappedKeys.Z)) {
				jp = CallPresentationKey.REDO;
			}
		}
		else if (p0.isCtrlPressed()) {
			// Ctrl shortcuts take their key from DelayHelper.keyOf on the whole event, not from
			// Equality.keyOf on the key code.
			final long l = DelayHelper.keyOf(p0);
			if (KeyCodes.matches(l, MappedKeys.C) || KeyCodes.matches(l, MappedKeys.INSERT)) {
				jp = CallPresentationKey.COPY;
			}
			else if (KeyCodes.matches(l, MappedKeys.V)) {
				jp = CallPresentationKey.PASTE;
			}
			else if (KeyCodes.matches(l, MappedKeys.X)) {
				jp = CallPresentationKey.CUT;
			}
			else if (KeyCodes.matches(l, MappedKeys.A)) {
				jp = CallPresentationKey.SELECT_ALL;
			}
			else if (KeyCodes.matches(l, MappedKeys.Y)) {
				jp = CallPresentationKey.REDO;
			}
			else if (KeyCodes.matches(l, MappedKeys.Z)) {
				jp = CallPresentationKey.UNDO;
			}
		}
		else if (p0.isShiftPressed()) {
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				jp = CallPresentationKey.SELECT_LEFT_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				jp = CallPresentationKey.SELECT_RIGHT_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				jp = CallPresentationKey.SELECT_UP;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				jp = CallPresentationKey.SELECT_DOWN;
			}
			else if (KeyCodes.matches(l, MappedKeys.PAGE_UP)) {
				jp = CallPresentationKey.SELECT_PAGE_UP;
			}
			else if (KeyCodes.matches(l, MappedKeys.PAGE_DOWN)) {
				jp = CallPresentationKey.SELECT_PAGE_DOWN;
			}
			else if (KeyCodes.matches(l, MappedKeys.MOVE_HOME)) {
				jp = CallPresentationKey.SELECT_LINE_START;
			}
			else if (KeyCodes.matches(l, MappedKeys.MOVE_END)) {
				jp = CallPresentationKey.SELECT_LINE_END;
			}
			else if (KeyCodes.matches(l, MappedKeys.INSERT)) {
				jp = CallPresentationKey.PASTE;
			}
		}
		else {
			// No Ctrl or Shift. Alt-only keys that the earlier tiers did not match also end up
			// here.
			final long l = Equality.keyOf(p0.getKeyCode());
			if (KeyCodes.matches(l, MappedKeys.DIRECTION_LEFT)) {
				jp = CallPresentationKey.LEFT_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_RIGHT)) {
				jp = CallPresentationKey.RIGHT_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_UP)) {
				jp = CallPresentationKey.UP;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_DOWN)) {
				jp = CallPresentationKey.DOWN;
			}
			else if (KeyCodes.matches(l, MappedKeys.DIRECTION_CENTER)) {
				jp = CallPresentationKey.CENTER;
			}
			else if (KeyCodes.matches(l, MappedKeys.PAGE_UP)) {
				jp = CallPresentationKey.PAGE_UP;
			}
			else if (KeyCodes.matches(l, MappedKeys.PAGE_DOWN)) {
				jp = CallPresentationKey.PAGE_DOWN;
			}
			else if (KeyCodes.matches(l, MappedKeys.MOVE_HOME)) {
				jp = CallPresentationKey.LINE_START;
			}
			else if (KeyCodes.matches(l, MappedKeys.MOVE_END)) {
				jp = CallPresentationKey.LINE_END;
			}
			else if (KeyCodes.matches(l, MappedKeys.ENTER) || KeyCodes.matches(l, MappedKeys.NUMPAD_ENTER)) {
				jp = CallPresentationKey.NEW_LINE;
			}
			else if (KeyCodes.matches(l, MappedKeys.BACKSPACE)) {
				jp = CallPresentationKey.DELETE_PREV_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.DELETE)) {
				jp = CallPresentationKey.DELETE_NEXT_CHAR;
			}
			else if (KeyCodes.matches(l, MappedKeys.PASTE)) {
				jp = CallPresentationKey.PASTE;
			}
			else if (KeyCodes.matches(l, MappedKeys.CUT)) {
				jp = CallPresentationKey.CUT;
			}
			else if (KeyCodes.matches(l, MappedKeys.COPY)) {
				jp = CallPresentationKey.COPY;
			}
			else if (KeyCodes.matches(l, MappedKeys.TAB)) {
				jp = CallPresentationKey.TAB;
			}
		}
		return jp;
	}
	
	@Override
	public final String toString() {
		// Variants other than 0 and 10 use Object's default string.
		switch (this.variant) {
			case 0: {
				return "Arrangement#SpaceBetween";
			}
			case 10: {
				return "Empty";
			}
			default: {
				return super.toString();
			}
		}
	}
	
	public KeyEventHandler(final int variant) {
		super();
		this.variant = variant;
	}
	
	/**
	 * Tags the instance as variant 22 regardless of the argument.
	 */
	public KeyEventHandler(final HistoricalOperations historicalOperations) {
		super();
		this.variant = 22;
	}
}
