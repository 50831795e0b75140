package com.seldara.android.internal.n;

import com.squareup.moshi.Json;

/**
 * Generic wrapper that mirrors the {@code { "status": ..., "data": ... }} envelope used
 * by the SeldaRa REST API.
 */
public final class ApiResponse<T> {

    /**
     * Callers must null-check both fields, because the declared initialisers are null.
     */
    @Json(name = "status") public final String status = null;
    @Json(name = "data")   public final T      data   = null;
}
