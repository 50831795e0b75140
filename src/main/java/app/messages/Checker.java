/*
 * Declares a single no-argument boolean check for implementers to answer.
 */
package app.messages;

public interface Checker {
   boolean check();
}
