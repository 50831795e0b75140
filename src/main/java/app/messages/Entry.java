/*
 * Defines a message with a name and a value string plus presence bits, sharing one default
 * instance registered with ProtoMessage at class load. dynamicMethod maps a numbered request
 * through MethodSwitchMap.kinds to a fresh instance, a builder, schema data, the default instance
 * or a lazily made parser.
 */
package app.messages;

public final class Entry extends ProtoMessage<Entry, Entry.EntryBuilder> implements LiteMessageOrBuilder {
   private int bitField;
   private String name = "";
   private String value = "";
   private static final Entry DEFAULT_INSTANCE = new Entry();
   private static volatile MessageParser<Entry> PARSER;

   public static Entry getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // method is one-based: 0, or a value past the end of kinds, fails with
      // ArrayIndexOutOfBoundsException before any case is tried.
      switch (MethodSwitchMap.kinds[method - 1]) {
         case 1:
            return new Entry();
         case 2:
            return new Entry.EntryBuilder(null);
         case 3:
            Object[] data = new Object[]{"", "", ""};
            return new ObjectInfo(DEFAULT_INSTANCE, "", data);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            MessageParser<Entry> parser = PARSER;
            if (parser == null) {
               // Locks the class only while PARSER is still null, so later calls take the unlocked
               // path.
               synchronized(Entry.class) {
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

   public final String getValue() {
      return this.value;
   }

   static {
      ProtoMessage.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
   }

   public static final class EntryBuilder extends Builder<Entry, Entry.EntryBuilder> implements LiteMessageOrBuilder {
      /**
       * The token is ignored; it only gives dynamicMethod a builder constructor to call with null.
       */
      public EntryBuilder(MethodSwitchMap token) {
         super(Entry.getDefaultInstance());
      }
   }
}
