/*
 * Asks the client's service for its cached app instance id through the callback; failWithNull
 * instead hands that callback a null result.
 */
package app.messages;

import android.os.RemoteException;

public final class ServiceCallbackB extends MeasurementClient.ServiceStub {
   public final MeasurementClient client;
   public final Callback callback;

   public ServiceCallbackB(MeasurementClient client, Callback callback) {
      client.super(true);
      this.client = client;
      this.callback = callback;
   }

   @Override
   public final void execute() throws RemoteException {
      this.client.service.getCachedAppInstanceId(this.callback);
   }

   @Override
   public final void failWithNull() {
      this.callback.onResult(null);
   }
}
