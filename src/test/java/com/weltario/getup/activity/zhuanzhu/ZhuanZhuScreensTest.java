/*
 * Tests the focus timer. RxJava's computation scheduler is replaced with a TestScheduler, so time
 * moves only when the test advances it. IO work runs in line on the calling thread, and both
 * handlers are reset after each test. The main test sets a one-minute session, picks a target,
 * pauses and continues, and lets the session end. It then reads the record from the server and
 * from the day-record screen. A second test turns the action sound off and checks that a
 * member-only sound asks the user to join.
 */
package com.weltario.getup.activity.zhuanzhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;
import com.weltario.getup.widget.dialog.ZhuanZhuTargetDialogView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The focus timer: duration, target, a one-minute session paused, continued and saved, the day's record, settings and sounds. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanZhuScreensTest extends ScreenTestBase {

    @Before
    public void silentSound() {
        // The default sound has no address; the media shadow needs to know that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void resetSchedulers() {
        // Resetting restores the default schedulers, so the TestScheduler does not reach later
        // tests.
        RxJavaPlugins.reset();
    }

    private static void laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * The target dialog view is added as a direct child of the decor view, so only those children
     * are searched. If none matches, the test fails with an AssertionError.
     */
    private static <T extends View> T popup(ZhuanZhuActivity activity, Class<T> cls) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (cls.isInstance(decor.getChildAt(i))) {
                return cls.cast(decor.getChildAt(i));
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void aOneMinuteSessionIsSavedAndShownInTheDayRecord() {
        login("13800000081");
        TestScheduler clock = new TestScheduler();
        // Both handlers are installed before the activity starts, so the timer's work uses them
        // from the first tick.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ZhuanZhuActivity timer = start(ZhuanZhuActivity.class, null);
        // triggerActions runs the work due at the clock's current time, and idling then runs what
        // it posted to the main thread.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();

        // Drag the minutes wheel all the way down to its first entry, one minute.
        View wheel = timer.flWheel.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A drag from y 0 to y 9000 pixels moves well past the top of the wheel, so it rests on
        // its first entry.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 9000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 9000, 0));

        click(timer, R.id.tvAddTarget);
        ZhuanZhuTargetDialogView target = popup(timer, ZhuanZhuTargetDialogView.class);
        laidOut(target.mRecyclerView);
        // The first target row is chosen, and the content is then overwritten with the test's own
        // title.
        target.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_parent).performClick();
        target.tvContent.setText("读书");
        click(timer, R.id.tv_ensure);
        assertEquals("读书", timer.tvTarget.getText().toString());

        click(timer, R.id.tvStart);
        assertEquals(View.VISIBLE, timer.tvTime.getVisibility());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:30", timer.tvTime.getText().toString());

        // Paused with its own button, the clock stands still until the continue button shows and is used.
        assertTrue(timer.tvPause.isShown());
        click(timer, R.id.tvPause);
        View resume = timer.findViewById(R.id.tvContinue);
        assertTrue(resume.isShown() && timer.findViewById(R.id.tvEnd).isShown());
        // The clock moves 30 seconds while paused, and the time shown is unchanged.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:30", timer.tvTime.getText().toString());
        click(timer, R.id.tvContinue);
        assertTrue(timer.tvPause.isShown() && !resume.isShown());
        // Another 30 seconds after continuing makes 60 seconds of counted time. The start button
        // showing again marks the session as ended.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, timer.tvStart.getVisibility());

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<UserZhuanZhuRecord> sessions = await(api.getMineZhuanZhuByDateTag(today));
        assertEquals(1, sessions.size());
        // The session is stored with a time of 1, the one minute that was set, under today's date.
        assertEquals(1, sessions.get(0).time);
        assertEquals("读书", sessions.get(0).title);

        click(timer, R.id.tvDaily);
        ZhuanZhuDayRecordActivity day = follow(timer, ZhuanZhuDayRecordActivity.class);
        // The day screen loads from the server, so the test waits for the count of 1 before
        // checking the total time and the list.
        waitUntil(() -> "1".equals(day.tvTodayNumber.getText().toString()));
        assertEquals("1", day.tvTodayTime.getText().toString());
        assertEquals(1, day.rvRecord.getAdapter().getItemCount());
    }

    @Test
    public void settingsSwitchOffActionSoundsAndMemberSoundsAskToJoin() throws Exception {
        login("13800000082");
        ZhuanZhuActivity timer = start(ZhuanZhuActivity.class, null);
        click(timer, R.id.tvSetting);
        SwitchCompat sound = timer.getWindow().getDecorView().findViewById(R.id.sw_zhuanzhu_action_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        // Turning the switch off is stored at once in UserDataCacheManager.
        assertFalse(UserDataCacheManager.getInstance().getZhuanZhuActionSwitch());

        click(timer, R.id.ivMore);
        ZhuanZhuMusicListActivity sounds = follow(timer, ZhuanZhuMusicListActivity.class);
        RecyclerView rv = sounds.recyclerView;
        laidOut(rv);
        // Row 2 is a member-only sound. Picking it shows the join prompt and leaves the list open.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_parent).performClick();
        TextView prompt = sounds.getWindow().getDecorView().findViewById(R.id.tv_double_tips_content);
        assertEquals("该专注音频会员方可体验", prompt.getText().toString());
        assertFalse(sounds.isFinishing());
        Thread.sleep(1100);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_parent).performClick();
        // Row 1 can be picked without membership, and picking it closes the list.
        assertTrue(sounds.isFinishing());
    }
}
