/*
 * Adapts a ResultConverter to the async transform interface: each result is converted at once and
 * passed to FutureUtils.immediate, and exceptions from convert propagate out of mapResult.
 */
package ads.internal;

public final class AdResultMapper implements AsyncTransform {
    public final ResultConverter converter;

    public AdResultMapper(ResultConverter converter) {
        this.converter = converter;
    }

    @Override
    public final FutureResult mapResult(Object obj) throws Exception {
        return FutureUtils.immediate(this.converter.convert(obj));
    }
}
