package firebase.auth;

public final class FirebaseAuthApi {

                public static final r2.a_2<ApiKeyOptions> API;

                static {
                    r2.a_2.g clientKey = new r2.a_2.g<>();
                    r2.a_2.a_3 builder = new AuthClientBuilder();
                    // Created once when the class loads and shared by all users.
                    API = new r2.a_2<ApiKeyOptions>("InternalFirebaseAuth.FIREBASE_AUTH_API", builder, clientKey);
                }
            }
