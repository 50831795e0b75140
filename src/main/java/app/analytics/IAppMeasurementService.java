/*
 * Binder interface for the remote calls of the measurement service. It covers uploading and
 * serializing events, user and conditional user properties, app instance ids, and resetting or
 * disconnecting app data. Every method declares RemoteException because each call may cross a
 * process boundary.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface IAppMeasurementService extends IInterface {

    void resetAppData(zzn app) throws RemoteException;

    /**
     * Takes the timestamp, name, value and appId as separate arguments instead of a property
     * object.
     */
    void setUserPropertyAt(long timestamp, String name, String value, String appId) throws RemoteException;

    List<zzkq> getUserProperties(String appId, String origin, String filter, boolean includeAll) throws RemoteException;

    void disconnectApp(zzn app) throws RemoteException;

    byte[] getEventBytes(zzao event, String appId) throws RemoteException;

    List<zzw> getConditionalUserProperties(String appId, String origin, String filter) throws RemoteException;

    String getAppInstanceId(zzn app) throws RemoteException;

    void sendEventBundle(Bundle bundle, zzn app) throws RemoteException;

    void uploadEvent(zzao event, zzn app) throws RemoteException;

    void setConditionalUserProperty(zzw property, zzn app) throws RemoteException;

    void setUserProperty(zzkq property, zzn app) throws RemoteException;

    /**
     * Same kind of lookup as getUserProperties, but keyed by the app object instead of an appId
     * string.
     */
    List<zzkq> getUserPropertiesFor(String origin, String filter, boolean includeAll, zzn app) throws RemoteException;

    /**
     * Conditional-property counterpart that is also keyed by the app object instead of an appId.
     */
    List<zzw> getConditionalUserPropertiesFor(String origin, String filter, zzn app) throws RemoteException;

    void performUpload(zzn app) throws RemoteException;
}
