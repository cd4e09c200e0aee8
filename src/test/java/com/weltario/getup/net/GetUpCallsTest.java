/*
 * Checks the get-up endpoints: one clock-in a day, the streak and weekly records, the day's
 * rankings and likes, the clock-in window setting, and the clock-in medals. Two accounts clock in,
 * one after the other, so the ranking order follows who clocked first. Dates are built from the
 * default calendar in yyyy-MM-dd form.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.getup.ClockDailyRecord;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class GetUpCallsTest extends BackendTestBase {

    /**
     * Today's tag in yyyy-MM-dd, as the server's lastDayDateTag is compared against it.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    @Test
    public void clockInStreakRecordsRankingsAndLikes() {
        LoginResp other = login("13800000011");
        run(api.doClock()).value();
        LoginResp me = login("13800000012");
        assertFalse(run(api.getUserGetUpInfo()).value().todayIsGetUp);
        run(api.doClock()).value();
        // A second clock-in on the same day is refused.
        assertEquals("今天已经打过卡了", run(api.doClock()).apiError());

        GetUpInfo info = run(api.getUserGetUpInfo()).value();
        assertTrue(info.todayIsGetUp);
        // With a first clock-in, the streak and the total are both 1.
        assertEquals(1, info.continueDay);
        assertEquals(1, info.totalDay);
        assertEquals(today, info.lastDayDateTag);

        Calendar monday = Calendar.getInstance();
        // Six days back, so the requested range holds seven dates ending today.
        monday.add(Calendar.DAY_OF_YEAR, -6);
        ArrayList<ClockDailyRecord> week = run(api.getUserGetUpRecords(new SimpleDateFormat("yyyy-MM-dd").format(monday.getTime()), today)).value();
        assertEquals(7, week.size());
        // Index 6 is today, which is clocked; index 5 is the day before, which is not.
        assertTrue(week.get(6).isClock);
        assertFalse(week.get(5).isClock);

        // Today's ranking puts the earlier riser first.
        ArrayList<ClockTodayRankingRecord> ranking = run(api.getGetUpTodayRankingNoLogin(1, 10)).value();
        assertEquals(2, ranking.size());
        // other clocked in before me, so it ranks first.
        assertEquals(other.id, ranking.get(0).userid);
        assertEquals(2, run(api.getGetUpTotalRankingNoLogin(1, 10)).value().size());

        // The call toggles the like. It returns true when the like is added and false when it is
        // removed, with the like list and count following.
        assertTrue(run(api.doTodayStepRankLikeOrCancel(String.valueOf(other.id))).value().aBoolean);
        assertEquals(other.id, run(api.getMineTodayLikeList()).value().get(0).targetId);
        assertEquals(1, run(api.getGetUpTodayRankingNoLogin(1, 10)).value().get(0).likeCount);
        assertFalse(run(api.doTodayStepRankLikeOrCancel(String.valueOf(other.id))).value().aBoolean);
        assertTrue(run(api.getMineTodayLikeList()).value().isEmpty());
    }

    @Test
    public void windowOnlyClockInIsRefusedOutsideTheWindow() {
        login("13800000013");
        // canNotime 0 (the switch on) takes clock-ins only inside the window.
        run(api.updateUserGetUpInfo("00:00", "00:01", 0)).value();
        GetUpInfo info = run(api.getUserGetUpInfo()).value();
        assertEquals("00:01", info.endTime);
        assertEquals(0L, (long) info.canNotime);
        assertTrue(run(api.doClock()).apiError().startsWith("不在打卡时间内"));
        // An end time earlier than the start is refused.
        assertEquals("结束时间需晚于开始时间", run(api.updateUserGetUpInfo("09:00", "08:00", 1)).apiError());
    }

    @Test
    public void clockInMedalIsDueOnceThenReceived() {
        LoginResp me = login("13800000014");
        // Before any clock-in no medal is due, so the check completes with no value.
        assertTrue(run(api.checkGetUpClockMedal()).values.isEmpty());
        run(api.doClock()).value();

        MedalItem due = run(api.checkGetUpClockMedal()).value();
        // The 1-day medal becomes due after the first clock-in but is not yet received.
        assertEquals(1, due.day);
        assertFalse(due.isReceived);
        assertEquals("初次早起", run(api.getMedalInfoById(String.valueOf(due.id))).value().medalName);
        assertTrue(run(api.getGetUpClockMedal(String.valueOf(due.id))).value().isReceived);
        // Once received, the same medal is no longer reported as due.
        assertTrue(run(api.checkGetUpClockMedal()).values.isEmpty());
        // The 3-day medal is not reached with a 1-day streak.
        assertEquals("未达到领取条件", run(api.getGetUpClockMedal("2")).apiError());

        assertEquals(1, run(api.getMineReceivedMedal()).value().size());
        ArrayList<MedalItem> all = run(api.getMedals()).value();
        // Five medals exist. Only the first has been received.
        assertEquals(5, all.size());
        assertTrue(all.get(0).isReceived && !all.get(1).isReceived);
        // With the token cleared, another person's medals can still be fetched.
        UserDataCacheManager.getInstance().setToken("");
        assertEquals(1, run(api.getOtherPeopleMedal(String.valueOf(me.id))).value().size());
    }
}
