/*
 * Base Parcelable that carries a nested super state, using EMPTY_STATE as a marker so that an
 * absent state survives writing and reading. Passing EMPTY_STATE to the constructor stores null,
 * and reading null from a Parcel stores EMPTY_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.payload.MoviePayload;

public abstract class ParcelableStateBase implements Parcelable {
   public static final Addon EMPTY_STATE = new Addon();
   public static final Creator<ParcelableStateBase> CREATOR = new MoviePayload(3);
   public final Parcelable superState;

   public ParcelableStateBase() {
      this.superState = null;
   }

   public final int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
   }

   public ParcelableStateBase(Parcelable superState) {
      if (superState == null) {
         // A null argument is rejected; callers with no state pass EMPTY_STATE instead, which the
         // next lines turn into null.
         throw new IllegalArgumentException("superState must not be null");
      } else {
         Parcelable state = superState;
         if (superState == EMPTY_STATE) {
            state = null;
         }

         this.superState = state;
      }
   }

   public ParcelableStateBase(Parcel parcel, ClassLoader loader) {
      Parcelable readState = parcel.readParcelable(loader);
      Parcelable state = readState;
      // A missing super state is kept as the EMPTY_STATE marker.
      if (readState == null) {
         state = EMPTY_STATE;
      }

      this.superState = state;
   }
}
