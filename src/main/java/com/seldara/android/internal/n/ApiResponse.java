package com.seldara.android.internal.n;

import k7.q_2;

/**
 * Generic wrapper that mirrors the {@code { "status": ..., "data": ... }} envelope used
 * by the SeldaRa REST API.
 */
public final class ApiResponse<T> {

    /**
     * Callers must null-check both fields, because the declared initialisers are null.
     */
    @q_2(name = "status") public final String status = null;
    @q_2(name = "data")   public final T      data   = null;
}
