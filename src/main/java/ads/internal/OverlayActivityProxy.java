/*
 * Declares a Binder-style remote interface through which an overlay activity's lifecycle
 * callbacks, back presses, saved-state bundles and activity results are forwarded to an
 * implementation that may live in another process, so every call can throw RemoteException.
 */
package ads.internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OverlayActivityProxy extends IInterface {

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onRestart() throws RemoteException;

  void onStart() throws RemoteException;

  void onResume() throws RemoteException;

  void zzad(IObjectWrapper view) throws RemoteException;

  void onDestroy() throws RemoteException;

  void onBackPressed() throws RemoteException;

  void onStop() throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;

  void onPause() throws RemoteException;

  void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

  void zzdq() throws RemoteException;

  boolean zzut() throws RemoteException;
}
