// Stand-in for the ixtavio mob SDK load-result callback.
package com.ixtavio.mobad.api.callback;

import com.ixtavio.mobad.core.entity.data.ResultData;
import com.ixtavio.mobad.core.entity.ext.OnLoadExt;

public interface LoadCallback {
    void onLoad(ResultData ret, OnLoadExt extra);
}
