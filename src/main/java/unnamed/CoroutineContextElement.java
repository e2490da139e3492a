package unnamed;

public final class CoroutineContextElement implements ContextElement {
        /**
         * Every instance returns this same key, so lookup by key cannot tell two instances apart.
         */
        public static final CompatFactory Key = new CompatFactory(0);
        public final HostedElement element;

        public CoroutineContextElement(HostedElement element) {
            this.element = element;
        }

        @Override
        public final ContextKey getKey() {
            return Key;
        }

        @Override
        public final Object fold(Object initial, BinaryFunction operation) {
            // Calls operation exactly once, with initial and this element.
            return operation.invoke(initial, this);
        }

        @Override
        public final CancellableHandle plus(CancellableHandle context) {
            return DelayHelper.plus(this, context);
        }

        @Override
        public final ContextElement get(ContextKey key) {
            return DelayHelper.get(this, key);
        }

        @Override
        public final CancellableHandle minusKey(ContextKey key) {
            return DelayHelper.minusKey(this, key);
        }
    }
