/*
 * Acts as a process-wide proxy for a pluggable SdkInfoProvider. getInstance creates one instance
 * lazily with double-checked locking on a volatile field. setProvider installs the delegate and
 * clearProvider removes it. With no provider, every SdkInfoProvider method falls back instead of
 * failing: empty strings, false, 0 or null, and setSdkFlag and reset do nothing.
 */
package com.ixtavio.mobad.core.util;

import com.ixtavio.mobad.api.SdkInfoProvider;
import com.ixtavio.mobad.core.entity.data.AppExtraInfo;

public class AppInfoManager implements SdkInfoProvider {
   private static volatile AppInfoManager instance;
   private SdkInfoProvider provider;

   private AppInfoManager() {
   }

   public static AppInfoManager getInstance() {
      if(instance == null) {
         synchronized(AppInfoManager.class) {
            if(instance == null) {
               instance = new AppInfoManager();
            }
         }
      }

      return instance;
   }

   @Override
   public String getAppId() {
      return this.provider != null?this.provider.getAppId():"";
   }

   @Override
   public void setSdkFlag(int sdkFlag) {
      if(this.provider != null) {
         this.provider.setSdkFlag(sdkFlag);
      }

   }

   public void setProvider(SdkInfoProvider provider) {
      this.provider = provider;
   }

   @Override
   public boolean hasPermission(String permissionName) {
      return this.provider != null?this.provider.hasPermission(permissionName):false;
   }

   @Override
   public String getAppName() {
      return this.provider != null?this.provider.getAppName():"";
   }

   @Override
   public void reset() {
      if(this.provider != null) {
         this.provider.reset();
      }

   }

   @Override
   public int getVersion() {
      return this.provider != null?this.provider.getVersion():0;
   }

   @Override
   public SdkInfoProvider.Info getExtraInfoHolder() {
      return this.provider != null?this.provider.getExtraInfoHolder():null;
   }

   public void clearProvider() {
      this.provider = null;
   }

   public SdkInfoProvider getProvider() {
      return this.provider;
   }

   /**
    * Returns null when no provider is set. Otherwise it packs the provider's version as the extra
    * type and its app name as the extra value, so version 5 with name "Demo" gives type 5 and
    * value "Demo".
    */
   public AppExtraInfo buildExtraInfo() {
      if(this.provider == null) {
         return null;
      } else {
         AppExtraInfo extraInfo = new AppExtraInfo();
         extraInfo.setExtraType(this.provider.getVersion());
         extraInfo.setExtraValue(this.provider.getAppName());
         return extraInfo;
      }
   }

   /**
    * The token comes from the provider's extra info holder; a missing provider or a null holder
    * both yield an empty string.
    */
   public String getAppToken() {
      if(this.provider != null) {
         SdkInfoProvider.Info info = this.provider.getExtraInfoHolder();
         if(info != null) {
            return info.token;
         }
      }

      return "";
   }
}
