/*
 * Sends a string array over the remote binder as transaction 1 with flag 1 (FLAG_ONEWAY), so no
 * reply parcel is read; the request parcel is recycled even if transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayProxy implements StringArrayService {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void sendStringArray(String[] values) throws RemoteException {
      Parcel parcel = Parcel.obtain();

      try {
         parcel.writeInterfaceToken(StringArrayService.DESCRIPTOR);
         parcel.writeStringArray(values);
         this.remote.transact(1, parcel, null, 1);
      } finally {
         parcel.recycle();
      }
   }
}
