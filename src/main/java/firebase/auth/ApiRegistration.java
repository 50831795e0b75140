package firebase.auth;

/**
 * Holds two client keys and the settings; the constructor stores the given references without
 * copying them.
 */
public final class ApiRegistration<O extends ApiOptions> {

                public final r2.c_2<O> clientKey, 
                    secondaryClientKey;
                public final ClientSettings clientSettings;

                public ApiRegistration(r2.c_2<O> primaryKey, r2.c_2<O> secondaryKey, ClientSettings clientSettings) {
                    clientKey = primaryKey;
                    this.secondaryClientKey = secondaryKey;
                    this.clientSettings = clientSettings;
                }
            }
