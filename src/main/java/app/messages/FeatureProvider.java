/*
 * Supplies FeatureFlags through an eagerly created shared instance whose provider wraps a
 * ProtoSourceB in ProviderWrapper and then AdsUtils.wrapSerializable.
 */
package app.messages;

import ads.AdsUtils;

public final class FeatureProvider implements Provider {
   public final Provider<FeatureFlags> provider;
   public static FeatureProvider instance = new FeatureProvider();

   public static boolean isFeatureEnabled() {
      // The cast throws ClassCastException if the wrapped provider yields anything other than
      // FeatureFlags.
      FeatureFlags flags = (FeatureFlags)instance.get();
      return flags.isFeatureEnabled();
   }

   public FeatureProvider() {
      ProtoSourceB source = new ProtoSourceB();
      ProviderWrapper wrapper = new ProviderWrapper<>(source);
      this.provider = AdsUtils.wrapSerializable(wrapper);
   }

   @Override
   public final Object get() {
      return this.provider.get();
   }
}
