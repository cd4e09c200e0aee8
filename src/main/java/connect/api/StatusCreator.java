/*
 * Rebuilds a Status from a safe-parcel by walking field headers up to the object's end. Field 1 is
 * the status code, 2 the message string, 3 a PendingIntent read through its CREATOR, and 1000 the
 * version code; any other id is skipped.
 */
package connect.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        // Each value keeps its default, 0 or null, when its field is missing.
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header =  parcel.readInt();
            // The field id is the low 16 bits of the header, so 1000 fits.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(versionCode, statusCode, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
