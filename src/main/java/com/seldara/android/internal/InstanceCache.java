package com.seldara.android.internal;

import java.util.function.Function;

/**
 * The shared instance of a class, created from the first argument it is asked with.
 */
public final class InstanceCache<T, A> extends SingletonHolder<T, A> {
    public InstanceCache(Function<A, T> creator) {
        super(creator);
    }
}
