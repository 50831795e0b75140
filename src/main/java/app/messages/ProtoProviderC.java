/*
 * Supplies FeatureFlagsB through an eagerly made shared instance whose provider wraps a
 * ProtoSourceD in ProviderWrapper and AdsUtils.wrapSerializable; get delegates to it.
 */
package app.messages;

import ads.AdsUtils;

public final class ProtoProviderC implements Provider {
   public final Provider<FeatureFlagsB> provider;
   public static ProtoProviderC instance = new ProtoProviderC();

   public ProtoProviderC() {
      ProtoSourceD source = new ProtoSourceD();
      ProviderWrapper wrapper = new ProviderWrapper<>(source);
      this.provider = AdsUtils.wrapSerializable(wrapper);
   }

   @Override
   public final Object get() {
      return this.provider.get();
   }
}
