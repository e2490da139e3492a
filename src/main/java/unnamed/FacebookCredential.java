/*
 * An immutable credential that holds one access token, reports the provider id "facebook.com" and
 * can produce an equal copy. It writes itself to a Parcel as a single string field inside a
 * header. Reading back is left to the shared ParcelCreator built with 26.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacebookCredential extends Credential {
   public static final Parcelable.Creator<FacebookCredential> CREATOR = new ParcelCreator(26);
   public final String accessToken;

   public FacebookCredential(String accessToken) {
      // The check runs before assignment, so a token that fails it never ends up in an instance.
      Chunker.checkNotEmpty(accessToken);
      this.accessToken = accessToken;
   }

   @Override
   public final String getProviderId() {
      return "facebook.com";
   }

   @Override
   public final Credential copy() {
      return new FacebookCredential(this.accessToken);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The offset returned by beginHeader must be passed to finishHeader after the fields are
      // written. The token is field number 1.
      int headerStart = Equality.beginHeader(parcel, 20293);
      Equality.writeString(parcel, 1, this.accessToken);
      Equality.finishHeader(parcel, headerStart);
   }
}
