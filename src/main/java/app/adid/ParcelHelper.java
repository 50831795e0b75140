package app.adid;

/**
 * Flags the advertising ID proxy writes its parcels with.
 */
public final class ParcelHelper {
    public static final int FLAGS = 0;
}
