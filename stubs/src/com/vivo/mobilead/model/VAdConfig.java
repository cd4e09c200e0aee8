// Stand-in for the vivo ad SDK init configuration type.
package com.vivo.mobilead.model;

public class VAdConfig {
}
