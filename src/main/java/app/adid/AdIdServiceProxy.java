/*
 * Client-side binder proxy for the advertising-ID service. Each call builds a request with
 * newInterfaceParcel, passes it to transactAndRead, reads one value from the reply, and then
 * recycles the reply. Transaction codes 1, 2 and 6 select getId, setLimitAdTracking and
 * isLimitAdTrackingEnabled on the remote side.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy implements AdIdService, IInterface {

    public final IBinder remote;

    public AdIdServiceProxy(IBinder remoteImpl) {
        this.remote = remoteImpl;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        // The token has to come before any argument, because the receiving side reads it first.
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }

    // Sends the request, recycles it and returns the reply parcel
    public final Parcel transactAndRead(int opcode, Parcel toBeRecycled) throws RemoteException {
        Parcel parcel;
        try {
            parcel = Parcel.obtain();
            try {
                remote.transact(opcode, toBeRecycled, parcel, 0);
                // Rethrows any exception that the remote side wrote into the reply, before the
                // caller reads a value.
                parcel.readException();
                return parcel;
            } catch (RuntimeException runtimeException) {
                // The caller never receives the reply on this path, so it is released here; the
                // finally block still recycles the request.
                parcel.recycle();
                throw runtimeException;
            }
        } finally {
            toBeRecycled.recycle();
        }
    }

    @Override
    public final boolean setLimitAdTracking(boolean enable) throws RemoteException {
        Parcel parcel = newInterfaceParcel();
        int i = ParcelHelper.FLAGS;
        // Booleans travel as ints, 1 for true and 0 for false, and the reply is read back the same
        // way, so any non-zero int means true.
        parcel.writeInt(enable ? 1 : 0);
        Parcel parcel2 = transactAndRead(2, parcel);
        boolean z = parcel2.readInt() != 0;
        parcel2.recycle();
        return z;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcel = transactAndRead(6, newInterfaceParcel());
        int i = ParcelHelper.FLAGS;
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel parcel = transactAndRead(1, newInterfaceParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
