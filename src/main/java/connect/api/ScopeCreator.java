/*
 * Rebuilds a Scope from a safe-parcel by reading field headers until the object's end, where the
 * low 16 bits of each header give the field id: field 1 is the version code, field 2 the string,
 * and any other id is skipped.
 */
package connect.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * {@link Scope} 的 Parcelable 创建器。
 */
public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int versionCode = 0;
        // Fields absent from the parcel keep their defaults, 0 for the version code and null for
        // the string.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end before the Scope is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(versionCode, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }

}
