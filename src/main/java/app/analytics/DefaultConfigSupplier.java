package app.analytics;

import java.util.List;

import app.messages.ConfigFlagHolder;
import app.messages.ConfigFlagValues;

/**
 * Shared singleton returning the current config value from the global holder.
 */
public final class DefaultConfigSupplier implements ConfigSupplier {

    public static final ConfigSupplier INSTANCE = new DefaultConfigSupplier();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flags class is initialized.
        List allFlags = Flags.ALL_FLAGS;
        // Throws ClassCastException if the holder supplies anything but ConfigFlagValues.
        return ((ConfigFlagValues) ConfigFlagHolder.instance.get()).configValue();
    }
}
