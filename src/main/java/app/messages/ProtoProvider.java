/*
 * Supplies ProtoValue through an eagerly made shared instance whose provider wraps a ProtoSourceA
 * in ProviderWrapper and AdsUtils.wrapSerializable; get delegates to it.
 */
package app.messages;

import ads.AdsUtils;

public final class ProtoProvider implements Provider {
   public final Provider<ProtoValue> provider;
   public static ProtoProvider instance = new ProtoProvider();

   public ProtoProvider() {
      ProtoSourceA source = new ProtoSourceA();
      ProviderWrapper wrapper = new ProviderWrapper<>(source);
      this.provider = AdsUtils.wrapSerializable(wrapper);
   }

   @Override
   public final Object get() {
      return this.provider.get();
   }
}
