/*
 * Builds the client for the auth API. The options object passed in is cast to ApiKeyOptions and
 * handed to AuthClientImpl along with the context, looper, settings and connection callbacks. Any
 * other options type fails the cast with ClassCastException.
 */
package firebase.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {

            @Override
            public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                return new AuthClientImpl(context, looper, settings, (ApiKeyOptions) obj, callbacks, listener);
            }
        }
