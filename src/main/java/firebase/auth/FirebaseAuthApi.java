/*
 * Defines the single static Api descriptor for the internal auth API. It is created once, at class
 * load, from a new client key and an AuthClientBuilder.
 */
package firebase.auth;

import com.google.android.gms.common.api.Api;

public final class FirebaseAuthApi {

                public static final Api<ApiKeyOptions> API;

                static {
                    Api.ClientKey clientKey = new Api.ClientKey<>();
                    Api.AbstractClientBuilder builder = new AuthClientBuilder();
                    API = new Api<ApiKeyOptions>("InternalFirebaseAuth.FIREBASE_AUTH_API", builder, clientKey);
                }
            }
