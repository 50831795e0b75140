/*
 * Reports every message type as unsupported and throws if asked for info anyway, so callers must
 * check isSupported first.
 */
package app.messages;

public final class NoInfoFactory implements InfoFactory {
   @Override
   public final boolean isSupported(Class<?> messageType) {
      return false;
   }

   @Override
   public final ObjectInfoBase getMessageInfo(Class<?> messageType) {
      throw new IllegalStateException("This should never be called.");
   }
}
