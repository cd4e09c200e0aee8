/*
 * Builds DnsStrategy.DnsConfig from JSON objects based on one shared base and checks how fields
 * are read. Report settings come only from the nested reportConfig, with defaults when it is
 * empty. Top-level fields map to their config fields. The Tencent block and the alternate IPs are
 * parsed. enableIpRace is false once its key is removed.
 */
package net.zalrorix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DnsConfigTest {

    private static JSONObject base() throws Exception {
        // The base holds only what every test shares; each test adds the keys it checks.
        return new JSONObject("{\"httpPriority\":true,\"whiteList\":[\"a.com\"],\"preloadHosts\":[],"
                + "\"enableIpRace\":true,\"ipRaceTimeMinutes\":5}");
    }

    @Test
    public void reportConfigValuesAreReadFromTheNestedObject() throws Exception {
        JSONObject json = base();
        json.put("reportConfig", new JSONObject("{\"intervalDays\":3,\"collectUrl\":\"http://127.0.0.1/c\"}"));
        // A top-level intervalDays of 99 must not reach the report config; the nested value 3
        // wins.
        json.put("intervalDays", 99);
        DnsStrategy.DnsConfig config = new DnsStrategy.DnsConfig(json);
        assertEquals(3, config.reportConfig.intervalDays);
        assertEquals("http://127.0.0.1/c", config.reportConfig.collectUrl);

        // An empty nested object leaves the defaults of 10 days and an empty URL.
        json.put("reportConfig", new JSONObject());
        config = new DnsStrategy.DnsConfig(json);
        assertEquals(10, config.reportConfig.intervalDays);
        assertEquals("", config.reportConfig.collectUrl);
    }

    @Test
    public void fieldsTencentBranchesAndAlternateIps() throws Exception {
        JSONObject json = base();
        json.put("localTTL", 120);
        // A timeoutMillis of 0 is read as 2000, as asserted below.
        json.put("tencentConfig", new JSONObject("{\"id\":\"i\",\"desKey\":\"d\",\"aesKey\":\"a\",\"timeoutMillis\":0}"));
        json.put("alternateIps", new org.json.JSONArray("[{\"host\":\"a.com\",\"ips\":[\"1.1.1.1\",\"2.2.2.2\"]}]"));
        DnsStrategy.DnsConfig config = new DnsStrategy.DnsConfig(json);
        assertTrue(config.httpPriority);
        assertArrayEquals(new String[]{"a.com"}, config.whiteList);
        // localTTL in the JSON comes out as ttl.
        assertEquals(120, config.ttl);
        assertEquals("d", config.tencentConfig.desKey);
        assertNull(config.tencentConfig.aesKey);
        assertEquals(2000, config.tencentConfig.timeoutMillis);
        assertEquals(Arrays.asList("1.1.1.1", "2.2.2.2"), config.alternateIps.get("a.com"));
        assertTrue(config.enableIpRace);

        json.remove("enableIpRace");
        // The same object is rebuilt with enableIpRace removed, so this config shows that field's
        // default.
        config = new DnsStrategy.DnsConfig(json);
        assertFalse(config.enableIpRace);
        assertNull(config.alternateIps);
    }
}
