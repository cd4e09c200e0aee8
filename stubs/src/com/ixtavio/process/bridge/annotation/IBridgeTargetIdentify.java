// Stand-in for the ixtavio process-bridge identity of a call's target (a marker type).
package com.ixtavio.process.bridge.annotation;

public interface IBridgeTargetIdentify {
}
