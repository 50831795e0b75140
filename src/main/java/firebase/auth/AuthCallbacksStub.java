/*
 * Base for callback objects that passes the auth callbacks interface descriptor string to its
 * superclass constructor.
 */
package firebase.auth;

public abstract class AuthCallbacksStub extends k3.a_2 implements AuthCallbacks {
                    
                    public AuthCallbacksStub() {
                        super("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    }
                }
