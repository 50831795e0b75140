/*
 * Builds two static int tables at class load that turn ValueType and FieldFormat positions into
 * case numbers 1 to 3, leaving every other slot at zero.
 */
package app.messages;

import fields.FieldFormat;

public final class EnumSwitchMaps {
   public static final int[] valueTypeKinds = new int[ValueType.values().length];
   public static final int[] formatKinds;

   // Maps enum ordinals to the case labels used by switch statements.
   static {
      try {
         // Each write sits in its own try, so a ValueType constant absent at run time skips only
         // its own entry instead of failing class initialization.
         valueTypeKinds[ValueType.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         valueTypeKinds[ValueType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ValueType stringType = ValueType.STRING;
         valueTypeKinds[6] = 3;
      } catch (NoSuchFieldError e) {
      }

      formatKinds = new int[FieldFormat.all().length];

      try {
         formatKinds[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         formatKinds[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         formatKinds[0] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
