/*
 * Declares four boolean queries an implementer answers about one feature.
 */
package app.messages;

public interface FeatureChecks {
   boolean isAllowed();

   boolean isPresent();

   boolean isEnabled();

   boolean isSet();
}
