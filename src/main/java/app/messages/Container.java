/*
 * Defines a message holding a name, three repeated lists, a flag, a timestamp, a count and a tag,
 * with one registered default instance that both builder constructors start from. The three list
 * fields begin as the same empty list object, and the static mutators replace a list, or copy one
 * that is not mutable, before changing it. Generic operations such as construction, schema data
 * and parsing go through dynamicMethod's numbered kinds.
 */
package app.messages;

import java.util.List;
import java.util.Objects;

public final class Container extends ProtoMessage<Container, Container.ContainerBuilder> implements LiteMessageOrBuilder {
   private int bitField;
   private String name = "";
   /**
    * items and events alias this same empty list at construction; each diverges only when a
    * mutator replaces its own field.
    */
   private ProtoList<Entry> messages = (ProtoList<Entry>) (ProtoList) ProtoArrayList.EMPTY;
   private ProtoList<Config> items = (ProtoList<Config>) (ProtoList) this.messages;
   private ProtoList<Event> events = (ProtoList<Event>) (ProtoList) this.messages;
   private boolean enabled;
   private long timestamp;
   private int count;
   private String tag = "";
   private static final Container DEFAULT_INSTANCE = new Container();
   private static volatile MessageParser<Container> PARSER;

   public static Container.ContainerBuilder newBuilder() {
      return (Container.ContainerBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Container getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Container defaultInstanceAlias() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Replaces the field with the shared empty list rather than clearing the old one, so other
    * holders of the old list keep their elements.
    */
   public static void clearEvents(Container container) {
      Objects.requireNonNull(container);
      container.events = (ProtoList<Event>) (ProtoList) ProtoArrayList.EMPTY;
   }

   public static void setItem(Container container, int index, Config value) {
      Objects.requireNonNull(container);
      ProtoList<Config> items = container.items;
      // Copy on write: a list that is not mutable is swapped for a mutable copy before the write;
      // set replaces an existing element, so index must be below the current size.
      if (!items.isMutable()) {
         container.items = ProtoMessage.mutableCopy(items);
      }

      container.items.set(index, value);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch (MethodSwitchMap.kinds[method - 1]) {
         case 1:
            return new Container();
         case 2:
            return new Container.ContainerBuilder(null);
         case 3:
            Object[] data = new Object[]{"", "", "", "", "", Entry.class, "", Config.class, "", Event.class, "", ""};
            return new ObjectInfo(DEFAULT_INSTANCE, "", data);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Builds the parser lazily, rechecking under the class lock so racing threads end up
            // sharing one instance.
            MessageParser<Container> parser = PARSER;
            if (parser == null) {
               synchronized(Container.class) {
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

   public final List<Entry> getMessages() {
      return this.messages;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final List<Event> getEvents() {
      return this.events;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final Config getItem(int index) {
      return this.items.get(index);
   }

   /**
    * Timestamp presence is bit 1 and name presence is bit 2 of bitField.
    */
   public final boolean hasTimestamp() {
      return (this.bitField & 1) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasName() {
      return (this.bitField & 2) != 0;
   }

   static {
      ProtoMessage.registerDefaultInstance(Container.class, DEFAULT_INSTANCE);
   }

   public static final class ContainerBuilder extends Builder<Container, Container.ContainerBuilder> implements LiteMessageOrBuilder {
      public ContainerBuilder() {
         super(Container.defaultInstanceAlias());
      }

      public ContainerBuilder(MethodSwitchMap token) {
         super(Container.defaultInstanceAlias());
      }
   }
}
