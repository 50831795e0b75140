/*
 * Supplies flag values and clocks: supply() returns the value of the flag set from
 * FlagSetHolder.SUPPLIER, and get() builds a new UptimeClock on every call.
 */
package app.ui;

import java.util.List;

import app.messages.FlagSet;
import app.messages.FlagSetHolder;

import app.analytics.ConfigSupplier;
import app.analytics.FlagList;

import app.inject.ObjectFactory;

public final class FlagValueSupplier implements ObjectFactory, ConfigSupplier {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();
    /**
     * A second instance, typed only as ConfigSupplier; the class has no fields, so it behaves like
     * INSTANCE.
     */
    public static final ConfigSupplier SUPPLIER = new FlagValueSupplier();

    @Override
    public Object supply() {
        // Reading the list makes sure its class is initialized first.
        List list = FlagList.FLAGS;
        return ((FlagSet) FlagSetHolder.SUPPLIER.provide()).value();
    }

    @Override
    public Object get() {
        return new UptimeClock();
    }
}
