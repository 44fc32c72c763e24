/*
 * Service callback that, on either the request-info or complete-update notification, releases its
 * task from the service connection and logs the event name; the bundle is ignored.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

class ForwardingCallback extends UpdateServiceCallback {
   final UpdateService holder;
   final ServiceLogger logger;
   final TaskSource item;

   ForwardingCallback(UpdateService service, ServiceLogger logger, TaskSource task) {
      this.holder = service;
      this.logger = logger;
      this.item = task;
   }

   @Override
   public void onRequestInfo(Bundle bundle) throws RemoteException {
      // Release runs before logging, so the task is already freed even if the logger throws.
      this.holder.connection.release(this.item);
      this.logger.log("onRequestInfo");
   }

   @Override
   public void onCompleteUpdate(Bundle bundle) throws RemoteException {
      this.holder.connection.release(this.item);
      this.logger.log("onCompleteUpdate");
   }
}
