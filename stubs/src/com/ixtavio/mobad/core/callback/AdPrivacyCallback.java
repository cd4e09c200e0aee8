// Stand-in for the ixtavio mob SDK privacy callback (a binder interface); Stub.asInterface finds the local
// callback behind a binder of this process.
package com.ixtavio.mobad.core.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AdPrivacyCallback extends IInterface {
    abstract class Stub extends Binder implements AdPrivacyCallback {
        private static final String DESCRIPTOR = "com.ixtavio.mobad.core.callback.AdPrivacyCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static AdPrivacyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof AdPrivacyCallback ? (AdPrivacyCallback) local : null;
        }
    }
}
