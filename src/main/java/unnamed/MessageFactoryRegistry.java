/*
 * Combines an array of MessageFactory instances. isSupported reports whether any of them accepts a
 * type, and createFactory hands the type to the first factory in array order that accepts it. The
 * factories array must be set before either call, and its order decides which factory wins when
 * several match.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {
   public MessageFactory[] factories;

   @Override
   public final MessageDescriptorInfo createFactory(Class type) {
      MessageFactory[] factories = this.factories;
      int index = 0;

      for(int count = factories.length; index < count; ++index) {
         MessageFactory factory = factories[index];
         // The first match wins, and later factories are not consulted.
         if (factory.isSupported(type)) {
            return factory.createFactory(type);
         }
      }

      // Reached when no factory accepts the type, including when the array is empty, so callers
      // should check isSupported first.
      StringBuilder message = new StringBuilder("No factory is available for message type: ");
      message.append(type.getName());
      throw new UnsupportedOperationException(message.toString());
   }

   @Override
   public final boolean isSupported(Class type) {
      MessageFactory[] factories = this.factories;
      int index = 0;

      for(int count = factories.length; index < count; ++index) {
         if (factories[index].isSupported(type)) {
            return true;
         }
      }

      return false;
   }
}
