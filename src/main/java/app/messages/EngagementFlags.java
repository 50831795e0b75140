/*
 * Exposes one boolean flag, defined once at class load with a default of true, and always reports
 * itself available; isEnabled reads the flag's current value on every call.
 */
package app.messages;

public final class EngagementFlags implements FlagSource {
   public static final Flag<Boolean> engagementTimeFlag;

   @Override
   public final boolean isAvailable() {
      return true;
   }

   @Override
   public final boolean isEnabled() {
      return engagementTimeFlag.get().booleanValue();
   }

   static {
      Flag<Boolean> flag = new FlagFactory(FlagContext.forPackage("com.google.android.gms.measurement")).defineBoolean("measurement.engagement_time_main_thread", true);
      engagementTimeFlag = flag;
   }
}
