/*
 * Defines a message with a name, a level and two boolean switches, backed by one shared default
 * instance that is registered with ProtoMessage when the class loads. Reads go through plain
 * getters, while setName writes straight into a given instance and marks it in the presence bits.
 * Generic machinery reaches construction, builders, schema data and parsing through dynamicMethod,
 * and the nested builder always starts from the default instance.
 */
package app.messages;

import java.util.Objects;

public final class Config extends ProtoMessage<Config, Config.ConfigBuilder> implements LiteMessageOrBuilder {
   /**
    * Presence bits: setName sets bit 1 and hasLevel tests bit 8, so level counts as present only
    * through that bit, never through its value.
    */
   private int bitField;
   private boolean enabledA;
   private boolean enabledB;
   private int level;
   private String name = "";
   private static final Config DEFAULT_INSTANCE = new Config();
   private static volatile MessageParser<Config> PARSER;

   public static Config getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setName(Config config, String value) {
      Objects.requireNonNull(config);
      Objects.requireNonNull(value);
      config.bitField |= 1;
      config.name = value;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method is one-based, so 0 fails on the kinds index; kinds values outside 1 to 7 end in
      // UnsupportedOperationException.
      switch (MethodSwitchMap.kinds[method - 1]) {
         case 1:
            return new Config();
         case 2:
            return new Config.ConfigBuilder(null);
         case 3:
            Object[] data = new Object[]{"", "", "", "", ""};
            return new ObjectInfo(DEFAULT_INSTANCE, "", data);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser<Config> parser = PARSER;
            if (parser == null) {
               // Double-checked locking on the volatile PARSER, so concurrent first calls build
               // and publish at most one parser.
               synchronized(Config.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final String getName() {
      return this.name;
   }

   public final int getLevel() {
      return this.level;
   }

   public final boolean isEnabledA() {
      return this.enabledA;
   }

   public final boolean isEnabledB() {
      return this.enabledB;
   }

   public final boolean hasLevel() {
      return (this.bitField & 8) != 0;
   }

   static {
      ProtoMessage.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
   }

   public static final class ConfigBuilder extends Builder<Config, Config.ConfigBuilder> implements LiteMessageOrBuilder {
      public final String getName() {
         return this.message.getName();
      }

      public final int getLevel() {
         return this.message.getLevel();
      }

      public ConfigBuilder() {
         super(Config.getDefaultInstance());
      }

      /**
       * The token is ignored; it only gives dynamicMethod a constructor to call with null.
       */
      public ConfigBuilder(MethodSwitchMap token) {
         super(Config.getDefaultInstance());
      }
   }
}
