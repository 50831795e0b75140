/*
 * Holds a non-empty API key as client options. A copy is made by building a fresh instance from
 * the same key. Equality and hashing depend only on that key, so two instances with equal keys
 * compare equal and hash alike.
 */
package firebase.auth;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class ApiKeyOptions extends ApiOptions {

            public final String apiKey;

            public ApiKeyOptions(String key, AuthClientBuilder builder) {
                // A null or empty key fails here, so every instance holds a usable key.
                Preconditions.checkNotEmpty(key, "A valid API key must be provided");
                apiKey = key;
            }

            @Override
            public final ApiOptions copyOptions() {
                try {
                    // clone() below builds a new instance rather than calling Object.clone, and
                    // any CloneNotSupportedException it declares is rethrown unchecked.
                    return (ApiKeyOptions) clone();
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public final Object clone() throws CloneNotSupportedException {
                String key = apiKey;
                Preconditions.checkNotEmpty(key);
                // A null builder is passed because the constructor reads only the key.
                return new ApiKeyOptions(key, null);
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj != this) {
                    if (obj instanceof ApiKeyOptions) {
                        ApiKeyOptions apiKeyOptions = (ApiKeyOptions) obj;
                        return Objects.equal(apiKey, apiKeyOptions.apiKey);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashing a one-element array of the key keeps hashCode consistent with equals,
                // which also compares only the key.
                return Arrays.hashCode(new Object[]{apiKey});
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
