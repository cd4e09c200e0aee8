/*
 * Forwards a load result and its extra info to a LoadCallback, doing nothing when the callback is
 * null.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.mobad.api.callback.LoadCallback;
import com.ixtavio.mobad.core.entity.data.ResultData;
import com.ixtavio.mobad.core.entity.ext.OnLoadExt;

public class LoadCallbackUtils {
   public static void notifyLoad(LoadCallback c, ResultData ret, OnLoadExt extra) {
      if(c != null) {
         c.onLoad(ret, extra);
      }

   }
}
