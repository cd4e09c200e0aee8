// Stand-in for the vivo plugin loader's update-query callback (obfuscated name c); a(entity) = update found.
package com.vivo.adloadsdk.manager.check;

import com.vivo.adloadsdk.manager.entity.f_2;

public interface c {
    void onFailure(String msg, int code);

    void a(f_2 pluginEntity);
}
