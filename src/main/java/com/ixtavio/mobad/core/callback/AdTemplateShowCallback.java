/*
 * Defines a Binder interface that carries template display events and show decisions between
 * processes. The notification methods (surface ready, show, show failure, click, close and
 * feedback) send one or two parcelable extras and return nothing. The five should* methods send a
 * DoShowExt and get back a boolean decided by the receiving side. The nested stub turns each
 * transaction code into a call on its local implementation and writes should* answers back as an
 * int. Its nested proxy writes arguments with 1/0 presence flags and waits synchronously for the
 * reply, so proxy and stub must agree on descriptor, codes and argument order.
 */
package com.ixtavio.mobad.core.callback;

import android.os.RemoteException;

import com.ixtavio.mobad.core.entity.DoShowExt;
import com.ixtavio.mobad.core.entity.OnFeedBackExt;
import com.ixtavio.mobad.core.entity.OnSurfaceReadyExt;
import com.ixtavio.mobad.core.entity.data.ResultData;
import com.ixtavio.mobad.core.entity.ext.OnClickExt;
import com.ixtavio.mobad.core.entity.ext.OnCloseExt;
import com.ixtavio.mobad.core.entity.ext.OnShowExt;

/**
 * Every method declares RemoteException because a call through the proxy crosses a process
 * boundary.
 */
public interface AdTemplateShowCallback extends android.os.IInterface {


//===========================================================================================
//===================================== public methods =====================================
//===========================================================================================

    void onSurfaceReady(OnSurfaceReadyExt onSurfaceReadyExt) throws RemoteException;

    /**
     * Notifies that the ad was shown; the extras may be null when the sender passed null.
     */
    void onShow(OnShowExt onShowExt) throws RemoteException;

    /**
     * Reports a show failure with failure data and the same show extras that onShow uses; either
     * value may be null.
     */
    void onShowFailed(ResultData failData, OnShowExt onShowExt) throws RemoteException;

    /**
     * Asks the implementation whether to show; across processes the answer travels as an int, 1
     * for true and 0 for false.
     */
    boolean shouldShow(DoShowExt doShowExt) throws RemoteException;

    /**
     * Takes the same DoShowExt argument and returns a boolean the same way as shouldShow;
     * shouldRetry, shouldSkip and shouldClose below follow this pattern too.
     */
    boolean shouldHide(DoShowExt doShowExt) throws RemoteException;

    boolean shouldRetry(DoShowExt doShowExt) throws RemoteException;

    boolean shouldSkip(DoShowExt doShowExt) throws RemoteException;

    boolean shouldClose(DoShowExt doShowExt) throws RemoteException;

    /**
     * Notifies a click; the only payload is the click extras.
     */
    void onClick(OnClickExt onClickExt) throws RemoteException;

    void onClose(OnCloseExt onCloseExt) throws RemoteException;

    void onFeedBack(OnFeedBackExt onFeedBackExt) throws RemoteException;


    //===========================================================================================
    //=================================== end public methods ===================================
    //===========================================================================================
    public static abstract class AdTemplateShowCallbackStub extends android.os.Binder implements com.ixtavio.mobad.core.callback.AdTemplateShowCallback {

        /**
         * Interface token that the proxy writes first in every request and the stub checks with
         * enforceInterface; the stub also returns it for INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.ixtavio.mobad.core.callback.AdTemplateShowCallback";
        /**
         * Codes 1 to 11 identify each method on the wire. They do not follow the order in which
         * the methods are declared (onClose is 4 and onClick is 5), so both sides must use these
         * constants.
         */
        private static final int TRANSACTION_onSurfaceReady = 1;
        private static final int TRANSACTION_onShow = 2;
        private static final int TRANSACTION_onShowFailed = 3;
        private static final int TRANSACTION_onClose = 4;
        private static final int TRANSACTION_onClick = 5;
        private static final int TRANSACTION_onFeedBack = 6;
        private static final int TRANSACTION_shouldShow = 7;
        private static final int TRANSACTION_shouldHide = 8;
        private static final int TRANSACTION_shouldRetry = 9;
        private static final int TRANSACTION_shouldSkip = 10;
        private static final int TRANSACTION_shouldClose = 11;
        /**
         * Construct the stub at attach it to the interface.
         */
        public AdTemplateShowCallbackStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }


        /**
         * Cast an IBinder object into an com.ixtavio.mobad.core.callback.AdTemplateShowCallback interface, generating a proxy if needed.
         */
        public static com.ixtavio.mobad.core.callback.AdTemplateShowCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder living in this process returns its local object, so calls skip the Parcel
            // round trip; a remote binder gets wrapped in a proxy, and a null binder gives null.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.ixtavio.mobad.core.callback.AdTemplateShowCallback))) {
                return ((com.ixtavio.mobad.core.callback.AdTemplateShowCallback) iin);
            }
            return new AdTemplateShowCallback.AdTemplateShowCallbackStub.AdTemplateShowCallbackProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            // The stub is itself the Binder handed to other processes.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework query that asks which interface this binder
                    // implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSurfaceReady: {
                    // Checks the interface token at the head of the parcel before any argument is
                    // read; every case below starts the same way.
                    data.enforceInterface(DESCRIPTOR);
                    OnSurfaceReadyExt  onSurfaceReadyExt;
                    // An int flag comes before the argument: 0 means the sender passed null, and
                    // any other value means a parcelable follows.
                    if ((0 != data.readInt())) {
                        onSurfaceReadyExt = OnSurfaceReadyExt.CREATOR.createFromParcel(data);
                    } else {
                        onSurfaceReadyExt = null;
                    }

                    this.onSurfaceReady(onSurfaceReadyExt);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onShow: {
                    data.enforceInterface(DESCRIPTOR);
                    OnShowExt onShowExt ;
                    if ((0 != data.readInt())) {
                        onShowExt = OnShowExt.CREATOR.createFromParcel(data);
                    } else {
                        onShowExt = null;
                    }

                    this.onShow(onShowExt);
                    // Marks the reply as normal so that readException on the proxy side returns
                    // without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onShowFailed: {
                    data.enforceInterface(DESCRIPTOR);
                    ResultData failData;
                    // Reads failure data first and then show extras, matching the write order in
                    // the proxy's onShowFailed.
                    if ((0 != data.readInt())) {
                        failData = ResultData.CREATOR.createFromParcel(data);
                    } else {
                        failData = null;
                    }

                    OnShowExt onShowExt ;
                    if ((0 != data.readInt())) {
                        onShowExt = OnShowExt.CREATOR.createFromParcel(data);
                    } else {
                        onShowExt = null;
                    }
                    this.onShowFailed(failData,onShowExt);
                    reply.writeNoException();
                    return true;
                }
                // Uses code 4 even though onClose is declared after onClick; the proxy sends the
                // same constant, so the two sides stay matched.
                case TRANSACTION_onClose: {
                    data.enforceInterface(DESCRIPTOR);
                    OnCloseExt onCloseExt;
                    if ((0 != data.readInt())) {
                        onCloseExt = OnCloseExt.CREATOR.createFromParcel(data);
                    } else {
                        onCloseExt = null;
                    }

                    this.onClose(onCloseExt);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onClick: {
                    data.enforceInterface(DESCRIPTOR);
                    OnClickExt onClickExt;
                    if ((0 != data.readInt())) {
                        onClickExt = OnClickExt.CREATOR.createFromParcel(data);
                    } else {
                        onClickExt = null;
                    }

                    this.onClick(onClickExt);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFeedBack: {
                    data.enforceInterface(DESCRIPTOR);
                    OnFeedBackExt onFeedBackExt ;
                    if ((0 != data.readInt())) {
                        onFeedBackExt = OnFeedBackExt.CREATOR.createFromParcel(data);
                    } else {
                        onFeedBackExt = null;
                    }

                    this.onFeedBack(onFeedBackExt);
                    reply.writeNoException();
                    return true;
                }
                // Decision cases add a result after the no-exception marker, 1 for true and 0 for
                // false; e.g. shouldShow returning false writes 0.
                case TRANSACTION_shouldShow:{
                    data.enforceInterface(DESCRIPTOR);
                    DoShowExt  doShowExt;
                    if ((0 != data.readInt())) {
                        doShowExt = DoShowExt.CREATOR.createFromParcel(data);
                    } else {
                        doShowExt = null;
                    }
                    // The implementation's answer is computed before anything is written to the
                    // reply, so the no-exception marker always comes before the result int.
                    boolean shouldShow = this.shouldShow(doShowExt);
                    reply.writeNoException();
                    reply.writeInt(shouldShow ? 1: 0);
                    return true;

                }
                case TRANSACTION_shouldHide:{
                    data.enforceInterface(DESCRIPTOR);
                    DoShowExt  doShowExt;
                    if ((0 != data.readInt())) {
                        doShowExt = DoShowExt.CREATOR.createFromParcel(data);
                    } else {
                        doShowExt = null;
                    }
                    // Same decision layout as shouldShow, using code TRANSACTION_shouldHide.
                    boolean shouldHide= this.shouldHide(doShowExt);
                    reply.writeNoException();
                    reply.writeInt(shouldHide ? 1: 0);
                    return true;
                }

                case TRANSACTION_shouldRetry:{
                    data.enforceInterface(DESCRIPTOR);
                    DoShowExt  doShowExt;
                    if ((0 != data.readInt())) {
                        doShowExt = DoShowExt.CREATOR.createFromParcel(data);
                    } else {
                        doShowExt = null;
                    }
                    // Same decision layout as shouldShow, using code TRANSACTION_shouldRetry.
                    boolean shouldRetry = this.shouldRetry(doShowExt);
                    reply.writeNoException();
                    reply.writeInt(shouldRetry ? 1: 0);
                    return true;
                }
                case TRANSACTION_shouldSkip:{
                    data.enforceInterface(DESCRIPTOR);
                    DoShowExt  doShowExt;
                    if ((0 != data.readInt())) {
                        doShowExt = DoShowExt.CREATOR.createFromParcel(data);
                    } else {
                        doShowExt = null;
                    }
                    // Same decision layout as shouldShow, using code TRANSACTION_shouldSkip.
                    boolean shouldSkip = this.shouldSkip(doShowExt);
                    reply.writeNoException();
                    reply.writeInt(shouldSkip ? 1: 0);
                    return true;
                }
                case TRANSACTION_shouldClose:{
                    data.enforceInterface(DESCRIPTOR);
                    DoShowExt  doShowExt;
                    if ((0 != data.readInt())) {
                        doShowExt = DoShowExt.CREATOR.createFromParcel(data);
                    } else {
                        doShowExt = null;
                    }
                    // Same decision layout as shouldShow, using code TRANSACTION_shouldClose.
                    boolean shouldClose = this.shouldClose(doShowExt);
                    reply.writeNoException();
                    reply.writeInt(shouldClose ? 1: 0);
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
        public static class AdTemplateShowCallbackProxy implements com.ixtavio.mobad.core.callback.AdTemplateShowCallback {
            private android.os.IBinder mRemote;

            public AdTemplateShowCallbackProxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onSurfaceReady(OnSurfaceReadyExt onSurfaceReadyExt) throws android.os.RemoteException {
                // Both parcels are taken from the platform pool and returned in the finally block,
                // even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The token must come first because the stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(AdTemplateShowCallback.AdTemplateShowCallbackStub.DESCRIPTOR);
                    // Writes flag 1 followed by the object, or a lone 0 for null.
                    if ((onSurfaceReadyExt != null)) {
                        _data.writeInt(1);
                        onSurfaceReadyExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a synchronous call, so the caller's thread waits until
                    // the stub has run onSurfaceReady.
                    mRemote.transact(AdTemplateShowCallback.AdTemplateShowCallbackStub.TRANSACTION_onSurfaceReady, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onShow(OnShowExt onShowExt) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((onShowExt != null)) {
                        _data.writeInt(1);
                        onShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Same synchronous pattern as onSurfaceReady, using code TRANSACTION_onShow.
                    mRemote.transact(AdTemplateShowCallback.AdTemplateShowCallbackStub.TRANSACTION_onShow, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onShowFailed(ResultData failData, OnShowExt onShowExt) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    // Writes failure data first and then show extras, each with its own presence
                    // flag; e.g. (data, null) produces 1, data, 0.
                    if ((failData!= null)) {
                        _data.writeInt(1);
                        failData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if ((onShowExt != null)) {
                        _data.writeInt(1);
                        onShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Sends code 3, which the stub decodes as failure data followed by extras.
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_onShowFailed, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean shouldShow(DoShowExt doShowExt) throws RemoteException{
                // Decision calls use the same pooled parcels but also read a result before the
                // parcels are recycled.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((doShowExt != null)) {
                        _data.writeInt(1);
                        doShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Blocks until the remote shouldShow has returned and its answer has been
                    // written to the reply.
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_shouldShow, _data, _reply, 0);
                    _reply.readException();
                    // readException must come before readInt because the stub writes the
                    // no-exception marker ahead of the result.
                    int result = _reply.readInt();
                    // Any nonzero value counts as true; e.g. the stub writes 1 for true, giving
                    // true, and 0 for false, giving false.
                    return result != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean shouldHide(DoShowExt doShowExt) throws RemoteException{
                // Same decision pattern as shouldShow, using code TRANSACTION_shouldHide.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((doShowExt != null)) {
                        _data.writeInt(1);
                        doShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_shouldHide, _data, _reply, 0);
                    _reply.readException();
                    int result = _reply.readInt();
                    return result != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean shouldRetry(DoShowExt doShowExt) throws RemoteException{
                // Same decision pattern as shouldShow, using code TRANSACTION_shouldRetry.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((doShowExt != null)) {
                        _data.writeInt(1);
                        doShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_shouldRetry, _data, _reply, 0);
                    _reply.readException();
                    int result = _reply.readInt();
                    return result != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean shouldSkip(DoShowExt doShowExt) throws RemoteException{
                // Same decision pattern as shouldShow, using code TRANSACTION_shouldSkip.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((doShowExt != null)) {
                        _data.writeInt(1);
                        doShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_shouldSkip, _data, _reply, 0);
                    _reply.readException();
                    int result = _reply.readInt();
                    return result != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean shouldClose(DoShowExt doShowExt) throws RemoteException{
                // Same decision pattern as shouldShow, using code TRANSACTION_shouldClose.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((doShowExt != null)) {
                        _data.writeInt(1);
                        doShowExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_shouldClose, _data, _reply, 0);
                    _reply.readException();
                    int result = _reply.readInt();
                    return result != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * 点击回调
             */
            @Override
            public void onClick(OnClickExt onClickExt) throws android.os.RemoteException {
                // Sends the click extras synchronously with code TRANSACTION_onClick, which is 5.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((onClickExt != null)) {
                        _data.writeInt(1);
                        onClickExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_onClick, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onClose(OnCloseExt onCloseExt) throws android.os.RemoteException {
                // Sends the close extras synchronously with code TRANSACTION_onClose, which is 4.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((onCloseExt != null)) {
                        _data.writeInt(1);
                        onCloseExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_onClose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFeedBack(OnFeedBackExt onFeedBackExt) throws android.os.RemoteException {
                // Sends the feedback extras synchronously with code TRANSACTION_onFeedBack; the
                // stub reads them back as OnFeedBackExt.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AdTemplateShowCallbackStub.DESCRIPTOR);
                    if ((onFeedBackExt != null)) {
                        _data.writeInt(1);
                        onFeedBackExt.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(AdTemplateShowCallbackStub.TRANSACTION_onFeedBack, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
