// Stand-in for the HeyTap carrier service: the name of the mobile network operator in use.
package com.heytap.common.service

interface Carrier {
    fun carrierName(): String
}
