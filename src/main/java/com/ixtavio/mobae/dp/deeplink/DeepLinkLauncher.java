/*
 * Launches a URL as an implicit VIEW intent limited to browsable activities, returning true only
 * when a matching activity was found and started.
 */
package com.ixtavio.mobae.dp.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.sys.intent.IntentTool;

public class DeepLinkLauncher {
    public static boolean executeDeepLink(Context context, String url) {
        boolean result = false;
        // A null context or a null or empty URL skips the launch, and the method returns false.
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory("android.intent.category.BROWSABLE");
                // 清除组件和选择器，只按链接隐式匹配可浏览的页面
                intent.setComponent(null);
                intent.setSelector(null);
                // Activity contexts skip this extra flag.
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }

                // Checking for a resolving activity first turns a missing handler into a logged
                // false instead of an exception from startActivity.
                if (IntentTool.hasActivity(context, intent)) {
                    context.startActivity(intent);
                    result = true;
                } else {
                    LogTool.info("InteractionToolsClient", "dp activity not find");
                    result = false;
                }
            } catch (Exception e) {
                LogTool.error("InteractionToolsClient", "executeDeepLink() fail", e);
                result = false;
            }
        }

        // This is logged for every call, including skipped ones; a null URL prints as the text
        // null.
        LogTool.debug("InteractionToolsClient", "executeDeepLink() url=", url == null ? "null" : url, "result=", result);
        return result;
    }
}
