/*
 * Packs a URL, title, description and thumbnail into a WeChat web-page message. It sends the
 * message through the application's shared API object. No result is returned to the caller.
 */
package com.weltario.getup.utils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.weltario.getup.MApp;

/**
 * Sharing to WeChat.
 */
public class ShareUtils {

    /**
     * Shares a web link; scene is SendMessageToWX.Req.WXSceneSession (0, a chat) or
     * WXSceneTimeline (1).
     */
    public static void shareWeb(String url, byte[] thumb, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Raw image bytes passed straight to the SDK; this method does not resize or check them.
        msg.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes the transaction tag differ between shares, unless two shares
        // fall in the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        MApp.getInstance().getWxapi().sendReq(req);
    }
}
