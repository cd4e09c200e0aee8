/*
 * Checks the ad gates on the MApp singleton: isCanAd, and isCanHAd with its boolean flag. It also
 * checks the AES key and the customer codes that MApp reads from the user cache and from configure
 * items. MApp and UserDataCacheManager are both singletons, so state set in one test is still
 * there for the next one in the same process.
 */
package com.weltario.getup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.ConfigureItem;
import com.weltario.getup.entity.UserMemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MAppTest {

    /**
     * A single instance shared by every test method here, so any member info or key set on it is
     * not undone between tests.
     */
    private final MApp app = MApp.getInstance();

    @Test
    public void onlyTheServersMemberInfoTurnsAdsAndMemberGatesOff() {
        // A reward flag alone changes neither gate; both stay true.
        UserDataCacheManager.getInstance().setReward(true);
        assertTrue(app.isCanAd(true));
        assertTrue(app.isCanHAd(true));

        UserMemberInfo none = new UserMemberInfo();
        none.memberTag = "";
        // An empty member tag counts as no membership, so ads stay on.
        app.setUserMemberInfo(none);
        assertTrue(app.isCanAd(false));

        UserMemberInfo member = new UserMemberInfo();
        // Any non-empty tag makes the user a member, and both gates return false whatever flag is
        // passed.
        member.memberTag = "年费会员";
        app.setUserMemberInfo(member);
        assertFalse(app.isCanAd(true));
        assertFalse(app.isCanAd(false));
        assertFalse(app.isCanHAd(false));
    }

    @Test
    public void removingAdsForADayStopsExtraAdsButNotMemberGates() {
        // With a remove-ads time set to now, isCanHAd(true) turns false. isCanHAd(false) and
        // isCanAd still allow ads.
        UserDataCacheManager.getInstance().setRemoveAdTime(System.currentTimeMillis());
        assertFalse(app.isCanHAd(true));
        assertTrue(app.isCanHAd(false));
        assertTrue(app.isCanAd(true));

        // 25 hours ago is past a one-day window, so the extra-ad gate opens again.
        UserDataCacheManager.getInstance().setRemoveAdTime(System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertTrue(app.isCanHAd(true));
    }

    @Test
    public void requestKeyAndCustomerCodesComeFromInit() {
        // With nothing stored, both the key and the customer version code come back as empty
        // strings rather than null.
        assertEquals("", app.getAeskey());
        assertEquals("", app.getCustomerVersionCode());

        UserDataCacheManager.getInstance().setTempAesKey("stored");
        assertEquals("stored", app.getAeskey());
        // A key set on MApp takes precedence over the one cached in UserDataCacheManager.
        app.setAeskey("fresh");
        assertEquals("fresh", app.getAeskey());

        ArrayList<ConfigureItem> items = new ArrayList<>();
        ConfigureItem code = new ConfigureItem();
        code.name = "customerVersionCode";
        code.value = "100";
        ConfigureItem mini = new ConfigureItem();
        mini.name = "customerMiniAppVersionCode";
        mini.value = "30";
        items.add(code);
        items.add(mini);
        // The two codes are looked up in the list by the item's name, so the order of the items
        // does not matter here.
        app.setConfigureItems(items);
        assertEquals("100", app.getCustomerVersionCode());
        assertEquals("30", app.getCustomerMiniAppVersionCode());
    }
}
