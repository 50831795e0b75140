/*
 * Binder-style callback interface that receives a text message, a failure description or a payload
 * object from the remote side.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzva;

public interface OverlayListener extends IInterface {

  void onMessage(String message) throws RemoteException;

  void onFailure(String error) throws RemoteException;

  void onPayload(zzva payload) throws RemoteException;
}
