/*
 * Generic supplier interface returning one value of type V per get call.
 */
package app.messages;

public interface ValueProvider<V> {
   V get();
}
