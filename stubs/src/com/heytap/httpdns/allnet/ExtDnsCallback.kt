// Stand-in for the HeyTap all-net DNS callback type carried by AllnetDnsConfig (nothing calls it here).
package com.heytap.httpdns.allnet

interface ExtDnsCallback
