/*
 * Plays the find-the-difference game under Robolectric, driving the picture view's hit test
 * directly with pixel coordinates. One test loads level 1 and checks miss and hit toasts at a
 * span's edge. It then buys a hint and an answer while tracking the money label, passes to level
 * 2, misses until the reset offer shows, and opens the two-page ranking. Each wait polls until the
 * asynchronous load has updated the labels.
 */
package com.weltario.getup.fragment.zhaocha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.activity.zhaocha.ZhaoRankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find the difference: a level, a hit, a miss, a paid hint and answer, the next level, the reset offer and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class FindDiffScreensTest extends ScreenTestBase {

    /**
     * A level counts as ready only once the checkpoint label shows the expected number and no
     * loading dialog is showing. A null dialog means none was ever created.
     */
    private static boolean loaded(FindDiffFragment game, String checkpoint) {
        return checkpoint.equals(game.tvCheckPoint.getText().toString())
                && (game.mLoadingDialog == null || !game.mLoadingDialog.isShowing());
    }

    @Test
    public void playALevelThroughToTheNextAndTheRanking() {
        login("13800000083");
        ZhaoChaActivity screen = start(ZhaoChaActivity.class, null);
        FindDiffFragment game = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindDiffFragment) {
                game = (FindDiffFragment) f;
            }
        }
        // Copied into an effectively final local so the lambdas below can use it.
        FindDiffFragment level = game;
        waitUntil(() -> loaded(level, "1"));

        // Level 1's first difference spans x 580..660 on the base picture; taps count 20 px beyond.
        level.dfvTop.dealDiff(681, 100, true);
        // x 681 is one pixel past the 20 px margin around the 580..660 span, so it is a miss.
        assertEquals("错了，还是有4", lastToast());
        // x 680 is exactly 660 + 20, so it counts as a hit. The next miss at 681 then lowers the
        // toast's number from 4 to 3.
        level.dfvTop.dealDiff(680, 100, true);
        level.dfvTop.dealDiff(681, 100, true);
        assertEquals("错了，还是有3", lastToast());

        click(screen, R.id.tv_one_tip);
        click(screen, R.id.tv_question_submit);
        // The hint costs 100 from the starting 500, leaving 400, matching the API test where a tip
        // takes 520 to 420.
        waitUntil(() -> "400".equals(level.tvMoney.getText().toString()));

        click(screen, R.id.tv_tip_answer);
        click(screen, R.id.tv_question_submit);
        // The pass dialog's submit button appearing marks level 1 as done.
        waitUntil(() -> screen.getWindow().getDecorView().findViewById(R.id.tv_idiom_submit) != null);
        // 400 - 200 for the answer + 20 for passing level 1.
        assertEquals("220", level.tvMoney.getText().toString());
        click(screen, R.id.tv_idiom_submit);
        waitUntil(() -> loaded(level, "2"));

        for (int i = 0; i < 5; i++) {
            // (5, 5) lies outside every difference here, so all five taps are misses.
            level.dfvTop.dealDiff(5, 5, true);
        }
        View reset = screen.getWindow().getDecorView().findViewById(R.id.tvCancel);
        assertNotNull("five misses offer the reset", reset);

        click(screen, R.id.tv_ranking);
        ZhaoRankingActivity ranking = follow(screen, ZhaoRankingActivity.class);
        // The ranking pager has two pages. The loop keeps the first ranking fragment found rather
        // than the last.
        assertEquals(2, ranking.mViewPager.getAdapter().getCount());
        ZhaoChaRankingFragment first = null;
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhaoChaRankingFragment && first == null) {
                first = (ZhaoChaRankingFragment) f;
            }
        }
        ZhaoChaRankingFragment board = first;
        // The list loads through the refresh layout's auto-refresh, started after 400 ms.
        idleFor(1000);
        // Only one player has progress on this backend, so the board holds one entry.
        waitUntil(() -> board.rvRanking.getAdapter().getItemCount() == 1);
    }
}
