// Stand-in for the ixtavio mob_ae manager contract.
package com.ixtavio.mobae.base.manager;

import android.content.Context;

import com.ixtavio.mobae.base.api.params.InitConfig;

public interface MobAeManager {
    void enableLog();

    void init(Context context, InitConfig initConfig);
}
