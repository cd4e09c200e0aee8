/*
 * Destroys a service client on the shared executor so the caller's thread is not blocked. A null
 * client is ignored, and any throwable from destroyClient is logged rather than rethrown.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPools;
import com.ixtavio.process.bridge.client.BaseServiceClient;

public class ServiceClientUtils {
   public ServiceClientUtils() {
   }

   public static void destroyClientAsync(final BaseServiceClient client) {
      if(client != null) {
         ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
               try {
                  client.destroyClient();
               } catch (Throwable e) {
                  LogTool.w("mcc_BaseServiceClientUtils", "destroyClient() failed", e);
               }

            }
         });
      }
   }
}
