package com.seldara.android.internal;

import java.util.function.Function;

/**
 * Creates one instance from the first argument it is given and returns that instance from then
 * on; creation happens once even when threads race.
 */
public class SingletonHolder<T, A> {
    private final Function<A, T> creator;
    private volatile T instance;

    public SingletonHolder(Function<A, T> creator) {
        this.creator = creator;
    }

    public T get(A arg) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = creator.apply(arg);
                    instance = result;
                }
            }
        }
        return result;
    }
}
