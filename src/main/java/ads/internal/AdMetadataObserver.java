/*
 * Binder callback interface fired when ad metadata changes; the call may throw RemoteException.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface AdMetadataObserver
        extends IInterface
{
    public abstract void onAdMetadataChanged()
            throws RemoteException;
}
