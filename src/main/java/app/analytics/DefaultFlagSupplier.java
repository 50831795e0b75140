package app.analytics;

import java.util.List;

import app.messages.FlagValues;
import app.messages.ProtoProviderC;

/**
 * Shared singleton returning the current flag value from the global provider.
 */
public final class DefaultFlagSupplier implements ConfigSupplier {

    public static final ConfigSupplier INSTANCE = new DefaultFlagSupplier();

    @Override
    public final Object get() {
        // Reading the flag list makes sure the flags class is initialized.
        List allFlags = Flags.ALL_FLAGS;
        // Throws ClassCastException if the provider supplies anything but FlagValues.
        return ((FlagValues) ProtoProviderC.instance.get()).flagValue();
    }
}
