/*
 * Defines a Binder interface that delivers ad load results across processes. onAdLoaded carries
 * the response, helper data and load extras, and onLoadFailed carries failure data with the same
 * extras. The nested stub is the receiving side and turns each transaction code back into a call
 * on the local implementation. Its nested proxy is the sending side: it writes the arguments into
 * a Parcel, puts a 1/0 presence flag before each one, and blocks on transact until the reply
 * arrives. Both sides must agree on the descriptor, the transaction codes and the order in which
 * arguments are written.
 */
package com.ixtavio.mobad.core.callback;

import android.os.RemoteException;

import com.ixtavio.mobad.core.entity.data.CoreAdResponse;
import com.ixtavio.mobad.core.entity.data.ResultData;
import com.ixtavio.mobad.core.entity.ext.OnLoadExt;
import com.ixtavio.mobad.model.utils.AdHelper;

/**
 * Callback interface for an ad request.
 */
public interface AdLoadCallback extends android.os.IInterface {

//===========================================================================================
//===================================== public methods =====================================
//===========================================================================================

    /**
     * Called when an ad has been successfully loaded.
     *
     * @param adResponse    data
     */
    void onAdLoaded(CoreAdResponse adResponse, AdHelper.AdHelperData adHelperData, OnLoadExt onLoadExt) throws RemoteException;

    /**
     * Failure counterpart of onAdLoaded; failData and onLoadExt each arrive null when the sender
     * passed null.
     */
    void onLoadFailed(ResultData  failData, OnLoadExt onLoadExt) throws RemoteException;


    //===========================================================================================
    //=================================== end public methods ===================================
    //===========================================================================================
    public static abstract class AdLoadCallbackStub extends android.os.Binder implements com.ixtavio.mobad.core.callback.AdLoadCallback {

        /**
         * Interface token that the proxy writes first in every request and the stub checks with
         * enforceInterface; the stub also returns it for INTERFACE_TRANSACTION. Changing it on one
         * side only makes enforceInterface reject every call.
         */
        private static final String DESCRIPTOR = "com.ixtavio.mobad.core.callback.AdLoadCallback";
        /**
         * Wire codes shared by proxy and stub; they must be unique and identical on both sides.
         */
        private static final int TRANSACTION_onAdLoaded = 1;
        private static final int TRANSACTION_onLoadFailed = 2;
        /**
         * Construct the stub at attach it to the interface.
         */
        public AdLoadCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Cast an IBinder object into an com.ixtavio.mobad.core.callback.AdLoadCallback interface, generating a proxy if needed.
         */
        public static com.ixtavio.mobad.core.callback.AdLoadCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder living in this process returns its local object, so calls skip the Parcel
            // round trip; a remote binder gets wrapped in a proxy, and a null binder gives null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.ixtavio.mobad.core.callback.AdLoadCallback))) {
                return ((com.ixtavio.mobad.core.callback.AdLoadCallback) iin);
            }
            return new AdLoadCallbackStub.AdLoadCallbackProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The stub is itself the Binder handed to other processes.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework query that asks which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onAdLoaded: {
                    // Checks the interface token at the head of the parcel before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    CoreAdResponse adResponse;
                    // Each argument is preceded by an int flag: 0 means the sender passed null,
                    // and any other value means a parcelable follows. The reading order here
                    // (response, helper data, extras) must match the order in which the proxy
                    // writes them.
                    if ((0 != data.readInt())) {
                        adResponse = CoreAdResponse.CREATOR.createFromParcel(data);
                    } else {
                        adResponse = null;
                    }

                    AdHelper.AdHelperData adHelperData;
                    if ((0 != data.readInt())) {
                        adHelperData = AdHelper.AdHelperData.CREATOR.createFromParcel(data);
                    } else {
                        adHelperData = null;
                    }

                    OnLoadExt onLoadExt ;
                    if ((0 != data.readInt())) {
                        onLoadExt = OnLoadExt.CREATOR.createFromParcel(data);
                    } else {
                        onLoadExt = null;
                    }

                    this.onAdLoaded(adResponse, adHelperData,onLoadExt);
                    // Marks the reply as normal so that readException on the proxy side returns
                    // without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onLoadFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    ResultData failData;
                    // Reads failure data first and then extras, matching the write order in the
                    // proxy's onLoadFailed.
                    if ((0 != data.readInt())) {
                        failData = ResultData.CREATOR.createFromParcel(data);
                    } else {
                        failData = null;
                    }

                    OnLoadExt onLoadExt;
                    if ((0 != data.readInt())) {
                        onLoadExt = OnLoadExt.CREATOR.createFromParcel(data);
                    } else {
                        onLoadExt = null;
                    }
                    this.onLoadFailed(failData,onLoadExt);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side, used when the callback lives in another process; it holds only the remote
         * binder.
         */
        public static class AdLoadCallbackProxy implements com.ixtavio.mobad.core.callback.AdLoadCallback {
            private android.os.IBinder mRemote;

            public AdLoadCallbackProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onAdLoaded(CoreAdResponse adResponse, AdHelper.AdHelperData adHelperData, OnLoadExt onLoadExt) throws android.os.RemoteException {
                // Both parcels are taken from the platform pool and returned in the finally block,
                // even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must come first because the stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(AdLoadCallbackStub.DESCRIPTOR);
                    // Writes flag 1 followed by the object, or a lone 0 for null; e.g. arguments
                    // (null, data, null) produce 0, 1, data, 0.
                    if ((adResponse != null)) {
                        _data.writeInt(1);
                        adResponse.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if ((adHelperData != null)) {
                        _data.writeInt(1);
                        adHelperData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if ((onLoadExt != null)) {
                        _data.writeInt(1);
                        onLoadExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a synchronous call, so the caller's thread waits until
                    // the stub has run onAdLoaded.
                    mRemote.transact(AdLoadCallbackStub.TRANSACTION_onAdLoaded, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onLoadFailed(ResultData failData, OnLoadExt onLoadExt) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdLoadCallbackStub.DESCRIPTOR);
                    if ((failData != null)) {
                        _data.writeInt(1);
                        failData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if ((onLoadExt != null)) {
                        _data.writeInt(1);
                        onLoadExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Same synchronous pattern as onAdLoaded, using code TRANSACTION_onLoadFailed.
                    mRemote.transact(AdLoadCallbackStub.TRANSACTION_onLoadFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
