/*
 * Wraps a stream and stops reading after a budget of 1048577 bytes. The budget goes down through
 * both read methods and skip, and reset restores it. When it reaches zero, reads return -1 as at
 * end of stream, even if the wrapped stream still holds data.
 */
package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set. Otherwise it holds the remaining budget at the moment of
     * mark, so reset can restore it.
     */
    public long markPosition = -1;

    public long remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        Objects.requireNonNull(inputStream);
        this.remaining = 1048577;
    }

    @Override
    public final int available() throws IOException {
        // Caps the wrapped stream's estimate at the budget, so the cast to int stays within range.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markPosition = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        // Restores both the wrapped stream's position and the budget. It throws if the wrapped
        // stream can't mark or if no mark was set.
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markPosition != -1) {
            this.in.reset();
            this.remaining = this.markPosition;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        // Only the bytes the wrapped stream actually skipped are taken from the budget.
        long skip = this.in.skip(Math.min(count, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override
    public final int read(byte[] bytes, int off, int len) throws IOException {
        long limit = this.remaining;
        if (limit == 0) {
            return -1;
        }
        // The request is cut to the budget: with 10 bytes left and len 4096, at most 10 are asked
        // for. A return of -1 leaves the budget unchanged.
        int read = this.in.read(bytes, off, (int) Math.min(len, limit));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
