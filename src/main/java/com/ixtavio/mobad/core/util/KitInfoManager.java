/*
 * Reads and caches the kit version code from the manifest metadata of the package named by
 * SdkConstants.KIT_PACKAGE_NAME. getInstance creates the singleton once and keeps the application
 * context of the first caller, ignoring later contexts. getKitVerCode computes the value under a
 * static lock on first use and caches it. When the lookup fails it stores 0, so a failure is not
 * retried while the process lives.
 */
package com.ixtavio.mobad.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.api.SdkConstants;
import com.ixtavio.mobad.core.entity.KitInfo;

public class KitInfoManager {
   private static final Object lock = new Object();
   private static volatile KitInfoManager instance;
   private Context context;
   private volatile Integer kitVerCode;
   private volatile KitInfo kitInfo;

   private KitInfoManager(Context context) {
      this.context = context != null?context.getApplicationContext():null;
   }

   public static KitInfoManager getInstance(Context context) {
      if(instance == null) {
         synchronized(KitInfoManager.class) {
            if(instance == null) {
               instance = new KitInfoManager(context);
            }
         }
      }

      return instance;
   }

   public int getKitVerCode() {
      synchronized(lock) {
         // A cached value, including a cached fallback 0, is returned without touching
         // PackageManager again.
         if(this.kitVerCode != null) {
            return this.kitVerCode;
         } else {
            String msg;
            try {
               Context appContext = this.context != null?this.context.getApplicationContext():null;
               String tag;
               if(appContext == null) {
                  tag = "KitInfoManager";
                  msg = "getKitVerCodeFormMeta() fail: appContext is null";
                  LogTool.w(tag, msg);
               } else {
                  PackageManager pm = appContext.getPackageManager();
                  if(pm == null) {
                     tag = "KitInfoManager";
                     msg = "getKitVerCodeFormMeta() fail: packageManager is null";
                     LogTool.w(tag, msg);
                  } else {
                     // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                     // be filled. A package that is not installed throws NameNotFoundException,
                     // which the catch below logs.
                     ApplicationInfo ai = pm.getApplicationInfo(SdkConstants.KIT_PACKAGE_NAME, 128);
                     if(ai != null) {
                        BaseBundle bundle = ai.metaData;
                        if(bundle != null) {
                           // getInt returns 0 when the key is absent, so a missing entry also
                           // caches 0.
                           this.kitVerCode = Integer.valueOf(bundle.getInt("OPOS_MOB_CORE_KIT_VER_CODE"));
                        }
                     } else {
                        tag = "KitInfoManager";
                        msg = "getKitVerCodeFormMeta() fail: applicationInfo is null";
                        LogTool.w(tag, msg);
                     }
                  }
               }
            } catch (Throwable e) {
               LogTool.w("KitInfoManager", "getKitVerCodeFormMeta() exception", e);
            }

            // Every failed path, including a null metaData bundle, ends here with 0 cached, so
            // callers always receive a number.
            if(this.kitVerCode == null) {
               this.kitVerCode = Integer.valueOf(0);
            }

            msg = "getKitVerCodeFormMeta:";
            LogTool.i("KitInfoManager", new Object[]{msg + this.kitVerCode});
            return this.kitVerCode.intValue();
         }
      }
   }

   public void setKitInfo(KitInfo kitInfo) {
      this.kitInfo = kitInfo;
   }
}
