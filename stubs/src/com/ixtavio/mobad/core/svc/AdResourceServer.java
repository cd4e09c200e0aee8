// Stand-in for the ixtavio mob ad kit's resource server (no download): a resource is answered with the Uri of
// its own url.
package com.ixtavio.mobad.core.svc;

import android.net.Uri;
import android.os.Parcel;

import com.ixtavio.mobad.core.entity.ResourceRequestData;
import com.ixtavio.mobad.core.entity.ResourceResultData;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

public class AdResourceServer implements IBridgeHandler {
    private static final AdResourceServer INSTANCE = new AdResourceServer();

    public static final Factory FACTORY = (context, targetIdentify) -> INSTANCE;

    public ResourceResultData loadResource(ResourceRequestData request) {
        if (request == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            String url = parcel.readString();
            parcel.setDataPosition(0);
            parcel.writeParcelable(url == null ? null : Uri.parse(url), 0);
            parcel.setDataPosition(0);
            return ResourceResultData.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
