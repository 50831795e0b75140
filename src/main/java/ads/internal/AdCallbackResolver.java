/*
 * Maps a value by casting it to AdLoadResult and returning it unchanged; one shared INSTANCE
 * serves every caller.
 */
package ads.internal;

public final class AdCallbackResolver implements ValueMapper {
    public static final ValueMapper INSTANCE = new AdCallbackResolver();

    @Override
    public final Object resolve(Object obj) {
        return (AdLoadResult) obj;
    }
}
