/*
 * Binder interface for reading the advertising ID and reading or setting the limit-ad-tracking
 * flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;
    boolean isLimitAdTrackingEnabled() throws RemoteException;
    boolean setLimitAdTracking(boolean z) throws RemoteException;
}
