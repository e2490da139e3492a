/*
 * Wraps a HostedElement so it can sit in a Kotlin coroutine context. Lookup, removal and
 * combination are delegated to DelayHelper. Because this is a single element, fold applies the
 * operation exactly once, to the initial value and this element.
 */
package unnamed;

public final class CoroutineContextElement implements kotlin.coroutines.CoroutineContext.Element {
        /**
         * getKey returns this one static instance for every element of the class.
         */
        public static final CompatFactory Key = new CompatFactory(0);
        public final HostedElement element;

        public CoroutineContextElement(HostedElement element) {
            this.element = element;
        }

        @Override
        public final kotlin.coroutines.CoroutineContext.Key getKey() {
            return Key;
        }

        @Override
        public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return DelayHelper.plusContext(this, context);
        }

        @Override
        public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
            return DelayHelper.getElement(this, key);
        }

        @Override
        public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
            return DelayHelper.minusKey(this, key);
        }
    }
