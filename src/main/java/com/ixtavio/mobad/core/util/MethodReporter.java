/*
 * Reports the outcome and duration of a method call as a JSON object. reportSuccess and
 * reportFailure log their parameters on the calling thread, then queue the work on a shared
 * executor. There buildReport assembles the object and hands it to the listener stored in
 * BridgeManager. Exceptions on that path are logged and dropped, so callers never see them.
 * reportMethod does the same work synchronously and lets exceptions propagate.
 */
package com.ixtavio.mobad.core.util;

import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.mobad.api.SdkVersionProvider;
import com.ixtavio.process.bridge.provider.BridgeException;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

public class MethodReporter {
    public static void reportSuccess(final String methodName, final long methodCost) {
        // Status 1 marks success; reportFailure sends 0. Any status other than 1 is treated as a
        // failure when error fields are added.
        reportAsync(1, methodName, methodCost, null);
    }

    public static void reportFailure(final String methodName, final long methodCost, final Throwable t) {
        reportAsync(0, methodName, methodCost, t);
    }

    private static void reportAsync(final int methodStatus, final String methodName, final long methodCost, final Throwable t) {
        LogTool.i("mcc_MethodReporter", "report() params:", "methodStatus=", methodStatus, "methodName=", methodName
                , "methodCost=", methodCost, "t=", t);
        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from building or delivering the report end here, so one failed
                    // report cannot break the executor's thread.
                    MethodReporter.reportMethod(methodStatus, methodName, methodCost, t);
                } catch(Exception e) {
                    LogTool.w("mcc_MethodReporter", "reportInner() failed", e);
                }
            }
        });
    }

    public static void reportMethod(int methodStatus, String methodName, long methodCost, Throwable t) throws Exception {
        MethodReporter.buildReport(methodStatus, methodName, methodCost, t);
    }

    private static String getStackTraceText(Throwable t) {
        String stackTraceText = "";
        if (t != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            t.printStackTrace(printWriter);
            stackTraceText = stringWriter.toString();
            if (!TextUtils.isEmpty(stackTraceText)) {
                // Only the first 1024 characters of the printed trace are kept, so a
                // 3000-character trace is cut to 1024 while shorter traces stay whole.
                int maxLength = 1024;
                stackTraceText = stackTraceText.substring(0, Math.min(maxLength, stackTraceText.length()));
            }
        }
        return stackTraceText;
    }

    private static int getErrorCode(Throwable t) {
        // Only BridgeException carries a code; any other throwable reports -1.
        if (t instanceof BridgeException) {
            return ((BridgeException) t).getCode();
        }
        return -1;
    }

    private static String getErrorMessage(Throwable t) {
        // getLocalizedMessage can return null, and org.json's put with a null value removes the
        // key, so errorMsg may be absent from the report.
        return null != t ? t.getLocalizedMessage() : "";
    }

    private static void buildReport(int methodStatus, String methodName, long methodCost, Throwable t) throws Exception {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("sdkVersionCode", AppInfoManager.getInstance().getVersion());
        jsonObj.put("clientSdkVersionCode", 1003000);
        jsonObj.put("serverSdkVersionCode", SdkVersionProvider.getInstance().getVersionCode());
        jsonObj.put("methodStatus", methodStatus);
        jsonObj.put("methodName", methodName);
        jsonObj.put("methodCost", methodCost);
        // 调用失败时附带错误信息
        if (methodStatus != 1 && null != t) {
            jsonObj.put("errorCode", getErrorCode(t));
            jsonObj.put("errorMsg", getErrorMessage(t));
            jsonObj.put("errorStackTrace", getStackTraceText(t));
        }
        BridgeManager.getInstance().getListener().report(jsonObj);
    }
}
