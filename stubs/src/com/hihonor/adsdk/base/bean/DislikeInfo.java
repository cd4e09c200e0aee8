// Stand-in for the Honor ad SDK dislike reason (passed to the dislike listener, no member read).
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
}
