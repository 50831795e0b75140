/*
 * Holds one shared java.util.logging logger named after this class.
 */
package util;

import java.util.logging.Logger;

public final class Logs {
    public static final Logger LOGGER =
            Logger.getLogger(Logs.class.getName());
}
