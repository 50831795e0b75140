package firebase.auth;

import android.content.Context;
import android.os.Looper;

public final class AuthClientBuilder extends r2.a_2.a_3 {

            @Override
            public final r2.a_2.f b(Context context, Looper looper, t2.b_2 settings, Object obj, s2.c_2 callbacks, s2.i listener) {
                // The options object must be an ApiKeyOptions; anything else fails this cast.
                return new AuthClientImpl(context, looper, settings, (ApiKeyOptions) obj, callbacks, listener);
            }
        }
