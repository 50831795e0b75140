/*
 * Client-side binder proxy for the remote ad loader builder creator. Each call packs its arguments
 * into a Parcel in a fixed order and hands it with code 1 to transactAndReadReply, then unpacks
 * the reply. The descriptor passed to the superclass names the remote interface.
 */
package ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends BaseBinderProxy implements AdLoaderBuilderCreator {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createAdLoaderBuilder(IObjectWrapper wrappedContext, String str, AdapterCreator adapterCreator, int i) throws RemoteException {
        Parcel data = obtainParcel();
        // The remote side reads in this order: context wrapper, string, adapter creator, int.
        ParcelHelper.writeInterface(data, wrappedContext);
        data.writeString(str);
        ParcelHelper.writeInterface(data, adapterCreator);
        data.writeInt(i);
        Parcel reply = transactAndReadReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read out before the reply is recycled, because a recycled Parcel must not
        // be read.
        reply.recycle();
        return readStrongBinder;
    }
}
