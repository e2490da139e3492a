/*
 * Forwards each dispatched event to callback unless suppressed is set; it always reports itself
 * enabled and returns TaggedSingleton.SINGLETON_15 as its fallback.
 */
package unnamed;

public final class CallbackModifierNode extends EventSinkBase implements ModifierNode, EventSink {
   public EventCallback callback;
   public boolean suppressed;

   @Override
   public final void dispatchEvent(Event event) {
      if (!this.suppressed) {
         this.callback.invoke(event);
      }
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final Object getFallback() {
      return TaggedSingleton.SINGLETON_15;
   }
}
