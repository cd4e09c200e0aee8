// Stand-in for the vivo plugin loader's update checker contract (obfuscated name a_2): query for an update, be told
// of a found plugin, download it.
package com.vivo.adloadsdk.manager.base;

import android.content.Context;

import com.vivo.adloadsdk.manager.check.b;
import com.vivo.adloadsdk.manager.check.c;
import com.vivo.adloadsdk.manager.entity.f_2;

import java.io.File;

public interface a_2 {
    void a(int strategyId, c callback);

    void a(f_2 pluginEntity);

    File a(Context context, f_2 pluginEntity, b downloadListener);
}
