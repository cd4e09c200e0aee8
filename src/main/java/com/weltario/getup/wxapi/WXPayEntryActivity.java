/*
 * Handles replies the same way as WXEntryActivity; only the bus tag differs, so pay replies reach
 * different subscribers.
 */
package com.weltario.getup.wxapi;

import com.weltario.getup.common.Constants;

/**
 * WeChat's reply to a pay request: handed on to the member and tip screens on the bus.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    protected String replyTag() {
        return Constants.WX_PAY_CALLBACK;
    }
}
