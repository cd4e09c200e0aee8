// Stand-in for the ixtavio process-bridge dispatcher contract: runs numbered method calls on a target and
// answers with a reply Bundle.
package com.ixtavio.process.bridge.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;

public interface IDispatcher {
    Bundle dispatch(Context context, String processId, IBridgeTargetIdentify identify, int methodId, Object[] params);
}
