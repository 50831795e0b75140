/*
 * Holds two GoogleApi instances typed by the same options class, together with their
 * ClientSettings. All three are fixed at construction.
 */
package firebase.auth;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiRegistration<O extends ApiOptions> {

                public final GoogleApi<O> clientKey, 
                    secondaryClientKey;
                public final ClientSettings clientSettings;

                public ApiRegistration(GoogleApi<O> primaryKey, GoogleApi<O> secondaryKey, ClientSettings clientSettings) {
                    clientKey = primaryKey;
                    this.secondaryClientKey = secondaryKey;
                    this.clientSettings = clientSettings;
                }
            }
