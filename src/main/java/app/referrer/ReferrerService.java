/*
 * Binder interface for asking a remote service for install-referrer details, with a Proxy that
 * sends the call over an IBinder. The proxy writes the interface token and the caller's Bundle,
 * runs transaction 1, rethrows any remote exception, and reads back a Bundle that may be absent.
 */
package app.referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReferrerService extends IInterface {
    public Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public abstract class Stub extends Binder implements ReferrerService {
        public static final int DEFAULT_VALUE = 0;

        public static final class Proxy implements ReferrerService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final Bundle getInstallReferrer(Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

                    // Marks that a non-null Bundle follows
                    data.writeInt(1);
                    // extras must not be null; a null Bundle throws NullPointerException here,
                    // after the presence marker has already been written.
                    extras.writeToParcel(data, 0);

                    if (!remote.transact(1, data, reply, 0)) {
                        int i = Stub.DEFAULT_VALUE;
                    }

                    reply.readException();

                    Bundle bundle;
                    // A non-zero flag means a Bundle follows in the reply
                    if (reply.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        bundle = null;
                    }
                    return bundle;
                } finally {
                    // Runs on both success and exception, so neither parcel leaks when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
