/*
 * Holds one process-wide BridgeErrorListener behind a lazily created singleton, and offers static
 * helpers. These pass a BridgeException to a given listener or write it to the error log.
 * MethodReporter reads the stored listener to deliver its reports.
 */
package com.ixtavio.mobad.core.util;

import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.api.BridgeErrorListener;
import com.ixtavio.process.bridge.provider.BridgeException;

public class BridgeManager {
   private static volatile BridgeManager instance;
   private BridgeErrorListener listener;

   public static BridgeManager getInstance() {
      if(instance == null) {
         synchronized(BridgeManager.class) {
            if(instance == null) {
               instance = new BridgeManager();
            }
         }
      }

      return instance;
   }

   public static void notifyError(BridgeException e, BridgeErrorListener l) {
      // A null listener is skipped, so the error is then neither delivered nor logged.
      if(l != null) {
         l.onError(e);
      }

   }

   public static void logError(String tag, String msg, BridgeException e) {
      // A null or empty tag falls back to a fixed tag so the entry is still logged.
      if(TextUtils.isEmpty(tag)) {
         tag = "mcc_ExceptionUtils";
      }

      LogTool.e(tag, new Object[]{msg, e});
   }

   public void setListener(BridgeErrorListener listener) {
      this.listener = listener;
   }

   public void clearListener() {
      this.listener = null;
   }

   public BridgeErrorListener getListener() {
      return this.listener;
   }
}
