// Stand-in for the vivo ad SDK float icon ad listener (a type only here).
package com.vivo.mobilead.unified.icon;

public interface UnifiedVivoFloatIconAdListener {
}
