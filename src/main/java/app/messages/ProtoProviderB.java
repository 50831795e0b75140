/*
 * Supplies ProtoValueB through an eagerly made shared instance whose provider wraps a ProtoSourceC
 * in ProviderWrapper and AdsUtils.wrapSerializable; get delegates to it.
 */
package app.messages;

import ads.AdsUtils;

public final class ProtoProviderB implements Provider {
   public final Provider<ProtoValueB> provider;
   public static ProtoProviderB instance = new ProtoProviderB();

   public ProtoProviderB() {
      ProtoSourceC source = new ProtoSourceC();
      ProviderWrapper wrapper = new ProviderWrapper<>(source);
      this.provider = AdsUtils.wrapSerializable(wrapper);
   }

   @Override
   public final Object get() {
      return this.provider.get();
   }
}
