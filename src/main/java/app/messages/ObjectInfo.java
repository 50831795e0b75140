/*
 * Holds a message's default instance, encoded info string and object table, unpacking leading flag
 * bits from the string so the message-set and syntax queries are plain bit tests.
 */
package app.messages;

public final class ObjectInfo implements ObjectInfoBase {
   public final int flags;
   public final LiteMessage defaultInstance;
   public final String info;
   public final Object[] objects;

   public ObjectInfo(LiteMessage defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // The flags are packed in 13-bit chunks across the leading characters of info.
      char next = info.charAt(0);
      if (next < '\ud800') {
         this.flags = next;
      } else {
         // A first char at or above 0xD800 starts a run: the low 13 bits of each such char stack
         // upward until a char below 0xD800 ends it, e.g. chars 0xE001 then 0x0002 give 1 | 2 <<
         // 13 = 16385.
         int result = next & 8191;
         int i = 13;
         int index = 1;

         while(true) {
            int nextIndex = index + 1;
            char c = info.charAt(index);
            if (c < '\ud800') {
               this.flags = result | c << i;
               return;
            }

            result |= (c & 8191) << i;
            i += 13;
            index = nextIndex;
         }
      }
   }

   @Override
   public final LiteMessage getDefaultInstanceForType() {
      return this.defaultInstance;
   }

   @Override
   public final boolean isMessageSetWireFormat() {
      return (this.flags & 2) == 2;
   }

   @Override
   public final int getSyntax() {
      return (this.flags & 1) == 1 ? 1 : 2;
   }
}
