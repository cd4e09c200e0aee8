// Stand-in for the ixtavio mob SDK privacy-compliance record passed to AdPrivacyServer.
package com.ixtavio.mobad.ad.privacy;

public class ComplianceInfo {
}
