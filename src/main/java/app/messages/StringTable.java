/*
 * Wraps a two-level string map, keyed first by an outer string and then an inner one, storing the
 * given map without copying it.
 */
package app.messages;

import java.util.Map;

public final class StringTable {
   public final Map<String, Map<String, String>> table;

   public StringTable(Map<String, Map<String, String>> table) {
      this.table = table;
   }
}
