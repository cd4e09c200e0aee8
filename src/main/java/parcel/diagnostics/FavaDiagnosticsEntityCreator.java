/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel-encoded Parcel: reads fields until the
 * object's end offset, maps ids 1, 2 and 3 to error code, package name and calling module version,
 * and skips any other id.
 */
package parcel.diagnostics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String packageName = null;
    int errorCode = 0;
    int callingModuleVersion = 0;
    // Fields may arrive in any order; any that are absent keep their defaults, 0 or null.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header carry the field id
      switch (65535 & header) {
        case 1:
          errorCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          packageName = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          callingModuleVersion = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the read position does not land exactly on end, so a malformed field length is
    // caught here.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FavaDiagnosticsEntity(errorCode, packageName, callingModuleVersion);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
