/*
 * Checks that DnsAdapter answers a lookup of an unresolvable host with one fallback address. Also
 * checks that DnsKeyLoader takes the backup host from a system property.
 */
package com.hihonor.adsdk.base.net.dns;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DnsFallbackHostTest {

    @After
    public void clearSetting() {
        // System properties are shared by the whole process, so this one is cleared after each
        // test.
        System.clearProperty("hihonor.dns.backupHost");
    }

    @Test
    public void failedLookupsFallBackToTheConfiguredHostOnly() throws Exception {
        // The .invalid domain never resolves, so the only address can come from the fallback.
        List<InetAddress> addresses = new DnsAdapter().lookup("no-such-host.invalid");
        assertEquals(1, addresses.size());
        assertEquals("127.0.0.1", addresses.get(0).getHostAddress());
        System.setProperty("hihonor.dns.backupHost", "10.0.2.2");
        assertEquals("10.0.2.2", DnsKeyLoader.getSourceKey());
    }
}
