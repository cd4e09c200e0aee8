/*
 * Exercises the follow endpoints through api: one account follows another, both sides' lists and
 * counts are checked, and the followed account then removes the fan from its fans list. login
 * switches the calling account, so every call after it acts as that phone's user. A second test
 * reads a week of step records and checks that an unknown user id is refused.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daivd.chart.entity.StepRecordInfo;
import com.weltario.getup.entity.UserFocusRecord;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SocialCallsTest extends BackendTestBase {

    @Test
    public void followListsAndCancelFromEitherSide() {
        LoginResp star = login("13800000021");
        // The second login leaves the fan as the caller, so the follow below is made by the fan,
        // as the fromUserId check confirms.
        LoginResp fan = login("13800000022");
        String starId = String.valueOf(star.id);
        assertFalse(run(api.getOtherCustomerInfo(starId)).value().isFocus);

        UserFocusRecord record = run(api.postFocusUser(starId)).value();
        assertEquals(fan.id, (long) record.fromUserId);
        UserInfo info = run(api.getOtherCustomerInfo(starId)).value();
        assertTrue(info.isFocus);
        assertEquals(1, info.fansCount);
        // Only one follow exists, so the first row on page 1 of the caller's follow list must be
        // this record.
        assertEquals(record.id, run(api.getMineFocusList(1, 10)).value().get(0).id);
        assertEquals(1, run(api.getOtherFansList(star.id, 1, 10)).value().size());
        assertEquals(1, run(api.getOtherFocusList(fan.id, 1, 10)).value().size());
        // Page 2 of size 10 starts past the single record, so it comes back empty instead of
        // repeating page 1.
        assertTrue(run(api.getOtherFocusList(fan.id, 2, 10)).value().isEmpty());
        assertEquals("不能关注自己", run(api.postFocusUser(String.valueOf(fan.id))).apiError());

        // The followed user removes the fan from the fans list.
        login("13800000021");
        // After logging back in as the followed account, the id of the record in its fans list is
        // used to cancel the follow from the followed side.
        ArrayList<UserFocusRecord> fans = run(api.getMineFansList(1, 10)).value();
        assertEquals(fan.id, (long) fans.get(0).fromUserId);
        assertTrue(run(api.postCancelFocusUser(fans.get(0).id)).value().aBoolean);
        assertTrue(run(api.getMineFansList(1, 10)).value().isEmpty());
        // A second cancel with the same id finds nothing to remove and fails.
        assertEquals("关注记录不存在", run(api.postCancelFocusUser(fans.get(0).id)).apiError());
    }

    @Test
    public void stepRecordsCoverEachDayOfTheRange() {
        LoginResp user = login("13800000023");
        // The range includes both ends, so 4 to 10 March gives seven entries with the end date
        // last.
        ArrayList<StepRecordInfo> steps = run(api.getOtherCustomerStepByTime(String.valueOf(user.id), "2024-03-04", "2024-03-10")).value();
        assertEquals(7, steps.size());
        assertEquals("2024-03-10", steps.get(6).timeString);
        // Backend numbers accounts from 10001, so id 1 names no account and the lookup is refused.
        assertEquals("用户不存在", run(api.getOtherCustomerStepByTime("1", "2024-03-04", "2024-03-10")).apiError());
    }
}
