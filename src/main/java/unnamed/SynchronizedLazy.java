package unnamed;

import java.io.Serializable;

/**
 * An implementation of {@link LazyValue} that uses {@code synchronized} for locking
 * to ensure correct behaviour when called from multiple threads.
 */
public final class SynchronizedLazy implements LazyValue, Serializable {

	// Marks a value not computed yet; only this class uses it.
	private static final Object UNINITIALIZED = new Object();

	public volatile Object cachedValue;
	public CallActions initializer;
	public final Object lock;

	public SynchronizedLazy(CallActions initializer) {
		initializer.getClass();
		this.initializer = initializer;
		this.cachedValue = UNINITIALIZED;
		// The lock is the instance itself, so outside code that synchronizes on this object
		// contends with initialization.
		this.lock = this;
	}

	@Override
	public final Object getValue() {
        // The volatile read lets an already computed value return without taking the lock.
        Object result = cachedValue;
        if (result != UNINITIALIZED) {
            return result;
        }
        synchronized (lock) {
            // Re-checked under the lock so the initializer runs at most once when threads race.
            if (cachedValue == UNINITIALIZED) {
				CallActions initializer = this.initializer;
				initializer.getClass();
				cachedValue = initializer.invoke();
				// The initializer is dropped only after invoke returns. If invoke throws, the
				// value stays uninitialized and the next call retries.
				this.initializer = null;
            }
            return cachedValue;
        }
	}

	@Override
	public final String toString() {
		// Never triggers initialization.
		if (cachedValue != UNINITIALIZED) {
			return String.valueOf(getValue());
		}
		return "Lazy value not initialized yet.";
	}
}
