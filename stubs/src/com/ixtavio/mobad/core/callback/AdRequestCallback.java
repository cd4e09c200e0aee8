// Stand-in for the ixtavio mob SDK ad-request callback (a binder interface); Stub.asInterface finds the local
// callback behind a binder of this process.
package com.ixtavio.mobad.core.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AdRequestCallback extends IInterface {
    abstract class Stub extends Binder implements AdRequestCallback {
        private static final String DESCRIPTOR = "com.ixtavio.mobad.core.callback.AdRequestCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static AdRequestCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof AdRequestCallback ? (AdRequestCallback) local : null;
        }
    }
}
