/*
 * Base for client options whose clone delegates to copyOptions, so each subclass decides how a
 * copy is built.
 */
package firebase.auth;

import com.google.android.gms.common.api.Api;

public abstract class ApiOptions implements Api.ApiOptions.HasOptions, Cloneable {

        public boolean enabled;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyOptions();
        }

        public abstract ApiOptions copyOptions();

    }
