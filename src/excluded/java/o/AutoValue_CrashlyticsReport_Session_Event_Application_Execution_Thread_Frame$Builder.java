/*
 * Acts as the client-side binder proxy for the IBarcodeScannerCreator descriptor.
 * newBarcodeScanner writes its two arguments into a request parcel, sends transaction 1, and turns
 * the binder in the reply into a BarcodeScanner. It relies on obtainParcel and transact, which
 * come from RemoteProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame$Builder extends RemoteProxy implements BarcodeScannerCreator {
   AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread_Frame$Builder(IBinder binder) {
      super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
   }

   @Override
   public final BarcodeScanner newBarcodeScanner(CertDataValue certData, com.google.android.gms.internal.mlkit_vision_barcode.zzop options) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The certData interface is written before the options parcelable, and the receiving side of
      // transaction 1 reads them in that same order.
      ParcelWriter.writeInterface(data, certData);
      ParcelWriter.writeParcelable(data, options);
      // Transaction 1 creates the scanner; the reply carries its binder.
      Parcel reply = this.transact(1, data);
      IBinder binder = reply.readStrongBinder();
      BarcodeScanner scanner;
      // A null binder in the reply produces null rather than a proxy, so callers must handle a
      // missing scanner.
      if(binder == null) {
         scanner = null;
      } else {
         // If the binder belongs to this process, queryLocalInterface returns the local object
         // under that descriptor and it is used directly. Otherwise a new BarcodeScanner wraps the
         // remote binder.
         IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
         if(localInterface instanceof BarcodeScanner) {
            scanner = (BarcodeScanner)localInterface;
         } else {
            scanner = new BarcodeScanner(binder);
         }
      }

      // The reply is recycled only after its binder has been read out, because it cannot be read
      // once it has been returned to the pool.
      reply.recycle();
      return scanner;
   }
}
