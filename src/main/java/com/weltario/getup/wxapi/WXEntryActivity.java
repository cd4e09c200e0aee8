/*
 * Receives WeChat's results. onCreate hands the intent to the SDK, which calls back onReq or
 * onResp. A response is posted on RxBus under replyTag(), and the screen closes in either case.
 * Subclasses change only the tag.
 */
package com.weltario.getup.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weltario.getup.MApp;
import com.weltario.getup.common.Constants;

/**
 * WeChat's reply to a login or share request: handed on to the login screen on the bus.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MApp.getInstance().getWxapi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are dropped, not posted.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        RxBus.get().post(replyTag(), resp);
        finish();
    }

    /**
     * The bus tag the reply goes out under.
     */
    protected String replyTag() {
        return Constants.WX_CALLBACK;
    }
}
