/*
 * Requests an access token for a given refresh token. The constructor wraps the token in a request
 * object. getRemoteCall builds the task that runs the call and asks for a feature unless the call
 * was retried or features are disabled. handleResponse completes the response, passes it to the
 * token handler and delivers a result built from it.
 */
package firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.zzcn;
import com.google.android.gms.internal.firebase_auth.zzff;

import ads.internal.ab;

import java.util.Objects;

public final class GetAccessTokenCall extends AuthApiCall<x4.l_2, a5.c_2> {

            public final zzcn refreshTokenRequest;

            public GetAccessTokenCall(String str) {
                super(1);
                Preconditions.checkNotEmpty(str, "refresh token cannot be null");
                refreshTokenRequest = new zzcn(str);
            }

            @Override
            public final void handleResponse() {
                // Fill in the refresh token from the request when the response has none.
                if (TextUtils.isEmpty(tokenResponse.a_5)) {
                    zzff response = tokenResponse;
                    String token = refreshTokenRequest.a_5;
                    Objects.requireNonNull(response);
                    Preconditions.checkNotEmpty(token);
                    // After this the response always holds a non-empty refresh token, taken from
                    // the response or else from the request.
                    response.a_5 = token;
                }

                // The handler sees the response only after the refresh token is filled in.
                tokenHandler.b(tokenResponse, tokenOwner);
                x4.l_2 result = a5.i.a(tokenResponse.b);
                resultDelivered = true;
                // Success is reported with a null status, after resultDelivered is set.
                resultCallback.a(result, null);
            }

            @Override
            public final TaskApiCall<AuthClient, x4.l_2> getRemoteCall() {
                TaskApiCall.Builder builder = TaskApiCall.builder();
                // With auto-resolution off, a missing feature fails the task with
                // UnsupportedApiCallException, which RefreshContinuation turns into one retry
                // without features.
                builder.setAutoResolveMissingFeatures(false);
                Feature[] featureArr;
                // After a retry the feature list is null, so the second attempt requires no
                // feature.
                if (retriedWithoutFeatures || featuresDisabled)
                    featureArr = null;
                else {
                    featureArr = new Feature[]{k3.j0_2.a};
                }
                builder.setFeatures(featureArr);
                builder.run(new ab(this, 11));
                return builder.build();
            }

            @Override
            public final String getMethodName() {
                return "getAccessToken";
            }
        }
