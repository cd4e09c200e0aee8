/*
 * Checks that createRequest keeps the position id and the request id apart by writing the request
 * to a Parcel and reading the two strings back in write order; it also checks that the width
 * argument comes back as the ad width.
 */
package com.ixtavio.mobad.core.util;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.ixtavio.mobad.core.entity.data.CoreAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreAdRequestFactoryTest {

    @Test
    public void positionIdAndRequestIdLandInTheirOwnFields() {
        CoreAdRequest request = CoreAdRequestFactory.createRequest("pos-1", "req-9", 2, 300, null);

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // writeToParcel writes two ints before the strings. Both are read and dropped so the next
        // two reads line up with the strings, and any change to that write order breaks this test.
        parcel.readInt();
        parcel.readInt();
        assertEquals("pos-1", parcel.readString());
        assertEquals("req-9", parcel.readString());
        assertEquals(300, request.getAdWidth());
        parcel.recycle();
    }

}
