package com.seldara.android.internal;

import android.content.Context;

import com.seldara.android.internal.n.ConnectivityMonitor;

import java.util.function.Function;

/**
 * Factories for the offer wall's shared instances.
 */
public final class Factories {
    public static final Function<Context, ConnectivityMonitor> connectivityFactory = ConnectivityMonitor::createInstance;
}
