/*
 * Receives an authentication result and stores the credential and both tokens on the owning
 * AuthApiCall. It then notifies the optional status callback, marks the result delivered and
 * reports the status to the result callback.
 */
package firebase.auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;

public final class AccessTokenCallback extends AuthCallbacksStub {

            public final AuthApiCall owner;

            public AccessTokenCallback(AuthApiCall authApiCall) {
                owner = authApiCall;
            }

            public final void onAuthResult(Status status, AuthCredential credential, String refreshToken, String accessToken) {
                owner.credential = credential;
                owner.refreshToken = refreshToken;
                owner.accessToken = accessToken;
                if (owner.statusCallback != null)
                    owner.statusCallback.a(status);
                // Set before the result callback runs, so the owner already counts as delivered
                // when that callback fires.
                owner.resultDelivered = true;
                owner.resultCallback.a(null, status);
            }
        }
