/*
 * Binder interface for a callback that receives one Bundle result and may throw RemoteException.
 */
package app.messages;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
   void onResult(Bundle result) throws RemoteException;
}
