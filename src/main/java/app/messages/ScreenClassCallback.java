/*
 * Asks the client's service for the current screen class, handing it the callback to answer;
 * failWithNull instead delivers a null result to that callback.
 */
package app.messages;

import android.os.RemoteException;

public final class ScreenClassCallback extends MeasurementClient.ServiceStub {
   public final MeasurementClient client;
   public final Callback callback;

   public ScreenClassCallback(MeasurementClient client, Callback callback) {
      // The superclass is an inner class of MeasurementClient, so the qualified super call binds
      // this stub to client.
      client.super(true);
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final void execute() throws RemoteException {
      this.client.service.getCurrentScreenClass(this.callback);
   }

   @Override
   public final void failWithNull() {
      this.callback.onResult(null);
   }
}
