package com.ixtavio.mobad.core.util;

import com.ixtavio.cmn.an.log.AdLogUtils;
import com.ixtavio.cmn.an.thread.TaskExecutor;
import com.ixtavio.process.bridge.client.BaseServiceClient;

public class ServiceClientUtils {
   public ServiceClientUtils() {
   }

   /**
    * Destroys the client on the task executor so the caller's thread does not wait; a null client
    * is ignored.
    */
   public static void destroyClientAsync(final BaseServiceClient client) {
      if(client != null) {
         TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
               try {
                  client.destroyClient();
               } catch (Throwable e) {
                  AdLogUtils.w("mcc_BaseServiceClientUtils", "destroyClient() failed", e);
               }

            }
         });
      }
   }
}
