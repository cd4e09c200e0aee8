// Stand-in for the CSJ/GroMore splash error (the stand-in loads never fail, so none is made).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
