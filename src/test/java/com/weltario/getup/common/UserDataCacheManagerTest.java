/*
 * Checks three behaviours of the shared user cache: daily counters reset when the stored day
 * changes, `reStart` handles a second and later launch, and `TokenErrorHandler` logs out on an
 * HTTP 401. The tests work on the singleton's persisted values and on `MApp` state. They assert
 * only through public getters, the finishing state of a Robolectric activity, the observable
 * `TokenErrorHandler` returns, and the toast counter.
 */
package com.weltario.getup.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weltario.getup.MApp;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.net.TokenErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class UserDataCacheManagerTest {

    /**
     * This is the one shared instance, not a fresh object, so each test sets every counter it
     * reads before it asserts.
     */
    private final UserDataCacheManager manager = UserDataCacheManager.getInstance();

    @Test
    public void todayCountersStartAgainOnANewDay() {
        manager.setTodayPlayTime(601);
        manager.setTodayPlayNumber(1);
        assertEquals(601, manager.getTodayPlayTime());
        assertEquals(1, manager.getTodayPlayNumber());

        // The day stamps sit in shared preferences beside each counter, under the counter key plus
        // "_DATE". Writing a past day there makes both getters report 0, even though the counters
        // were just set to 601 and 1.
        SpManager sp = SpManager.getInstance(MApp.getInstance());
        sp.put(SharedPrefsConstant.KEY_TODAY_TIME + "_DATE", "2020-01-01");
        sp.put(SharedPrefsConstant.KEY_TODAY_NUMBER + "_DATE", "2020-01-01");
        assertEquals(0, manager.getTodayPlayTime());
        assertEquals(0, manager.getTodayPlayNumber());
    }

    @Test
    public void memberTipCancelGivesTenMoreMinutesOnceThenLeaves() {
        // `setup()` takes the activity through create, start and resume, so `isFinishing` starts
        // false and changes only if `reStart` finishes it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.setTodayPlayTime(700);
        manager.setTodayPlayNumber(1);
        // With play number 1, `reStart` zeroes the play time and keeps the activity open.
        manager.reStart(activity);
        assertEquals(0, manager.getTodayPlayTime());
        assertFalse(activity.isFinishing());

        // With play number 2 and the same time, the time is left at 700 and the activity is
        // finished. The play number alone decides which branch runs.
        manager.setTodayPlayTime(700);
        manager.setTodayPlayNumber(2);
        manager.reStart(activity);
        assertEquals(700, manager.getTodayPlayTime());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void http401LogsOutAndTells() throws Exception {
        manager.setToken("t1");
        UserInfo userInfo = new UserInfo();
        userInfo.id = 7;
        manager.saveUserInfo(userInfo);
        manager.setLogin(true);
        // Login, token, user info, reward and a member tag are all set first, so every assertion
        // after the 401 shows a value the handler cleared or changed.
        manager.setReward(true);
        UserMemberInfo member = new UserMemberInfo();
        member.memberTag = "月费会员";
        MApp.getInstance().setUserMemberInfo(member);

        // An error whose message is not a 401 comes back as an error observable that carries the
        // same exception object. Login state stays untouched.
        Exception other = new Exception("HTTP 500 Internal Server Error");
        Object passed = new TokenErrorHandler().apply(other);
        assertSame(other, ((Observable<?>) passed).test().errors().get(0));
        assertTrue(manager.isLogin());

        // A 401 message is swallowed: the returned observable completes with no values and no
        // error. The session is cleared as a side effect, and exactly one toast is shown.
        Object handled = new TokenErrorHandler().apply(new Exception("HTTP 401 Unauthorized"));
        ((Observable<?>) handled).test().assertNoErrors().assertNoValues().assertComplete();
        assertFalse(manager.isLogin());
        assertEquals("", manager.getToken());
        assertNull(manager.getUserInfo());
        assertFalse(manager.isReward());
        // After logout, `isCanAd(true)` returns true, although a member tag was set before the
        // 401.
        assertTrue(MApp.getInstance().isCanAd(true));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
