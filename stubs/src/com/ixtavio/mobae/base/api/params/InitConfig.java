// Stand-in for the ixtavio mob_ae init configuration type.
package com.ixtavio.mobae.base.api.params;

public class InitConfig {
}
