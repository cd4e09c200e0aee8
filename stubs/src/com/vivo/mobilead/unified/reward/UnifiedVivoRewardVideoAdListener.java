// Stand-in for the vivo ad SDK reward video ad listener (a type only here).
package com.vivo.mobilead.unified.reward;

public interface UnifiedVivoRewardVideoAdListener {
}
