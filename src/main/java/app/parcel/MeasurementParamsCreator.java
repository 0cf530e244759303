/*
 * Rebuilds a zzv object from a parcel of tagged fields. It reads the object's end position, then
 * loops over field headers, storing each known field in a local and skipping the rest. It finally
 * builds zzv from the collected values. Any field missing from the parcel keeps its default of
 * null, 0 or false.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

import com.google.android.gms.internal.measurement.zzv;

public final class MeasurementParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        String firstText = null;
        long longValue = 0;
        long secondLongValue = 0;
        Bundle bundle = null;
        String secondText = null;
        String thirdText = null;
        boolean flag = false;
        // Ids 1 to 7 each fill one local, and any other id goes to skipField. For example, a
        // header of 0x00100004 masks to id 4 and is read into firstText.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                longValue = ParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                secondLongValue = ParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 4) {
                firstText = ParcelReader.readString(parcel, header);
            } else if (fieldId == 5) {
                secondText = ParcelReader.readString(parcel, header);
            } else if (fieldId == 6) {
                thirdText = ParcelReader.readString(parcel, header);
            } else if (fieldId != 7) {
                ParcelReader.skipField(parcel, header);
            } else {
                bundle = ParcelReader.readBundle(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzv(longValue, secondLongValue, flag, firstText, secondText, thirdText, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
