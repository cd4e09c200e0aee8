/*
 * Walks the find-the-difference endpoints for one user. It loads level 1 and checks the picture
 * parameters against the downloaded images. It passes to level 2 and collects the prize. It spends
 * the wisdom on hints and answers until the balance is too low, then reads the ranking. Wisdom
 * moves 500, then 520 after the prize, then 420, 220 and 20, so each assertion depends on the
 * calls before it.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.weltario.getup.entity.zhaocha.ImgParamInfo;
import com.weltario.getup.entity.zhaocha.QuestionRankingItem;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;
import com.weltario.getup.entity.zhaocha.UserZhaoChaInfo;
import com.weltario.getup.net.req.QuestionCheckpointRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FindDiffCallsTest extends BackendTestBase {

    /**
     * Builds the request for a checkpoint. isNext true asks to pass that checkpoint and get the
     * next one.
     */
    private static QuestionCheckpointRequest checkpoint(long checkpoint, boolean isNext) {
        QuestionCheckpointRequest request = new QuestionCheckpointRequest();
        request.checkpoint = checkpoint;
        request.isNext = isNext;
        return request;
    }

    @Test
    public void levelPicturesPrizesAndPaidHints() throws Exception {
        login("13800000041");
        // A new player starts with 500 wisdom.
        assertEquals(500, run(api.getUserQuestionInfo()).value().wisdom);

        UserZhaoChaInfo level = run(api.getZhaoChaInfo(checkpoint(1, false))).value();
        // Picture parameters arrive as a JSON string that is parsed into ImgParamInfo.
        ImgParamInfo base = new Gson().fromJson(level.picParams, ImgParamInfo.class);
        ImgParamInfo diff = new Gson().fromJson(level.childsPics.get(0).picParams, ImgParamInfo.class);
        assertEquals(5, level.childsPics.size());
        assertEquals(620f, diff.x, 0f);
        // The pictures are fetched from the stub server, and their sizes must match the width and
        // height in the parameters.
        try (InputStream in = new URL(level.picUrl).openStream()) {
            assertEquals(base.width, ImageIO.read(in).getWidth());
        }
        try (InputStream in = new URL(level.childsPics.get(0).pictureUrl).openStream()) {
            assertEquals(diff.height, ImageIO.read(in).getHeight());
        }
        // Level 3 is refused while level 1 is not yet passed.
        assertEquals("请先通过第1关", run(api.getZhaoChaInfo(checkpoint(3, false))).apiError());

        // Passing checkpoint 1 pays its prize once and serves checkpoint 2.
        UserZhaoChaInfo next = run(api.getZhaoChaInfo(checkpoint(1, true))).value();
        // The served level is checkpoint 2, whose first difference is at x 160 instead of 620.
        assertEquals(160f, new Gson().fromJson(next.childsPics.get(0).picParams, ImgParamInfo.class).x, 0f);
        assertEquals(20, next.prizeWisdom);
        // Passing checkpoint 1 a second time pays nothing more: the balance below is 500 + 20 =
        // 520.
        run(api.getZhaoChaInfo(checkpoint(1, true))).value();
        UserQuestionInfo info = run(api.postQuestionCheckPoint()).value();
        assertEquals(1, info.finddiffCheckpoint);
        assertEquals(520, info.wisdom);
        assertEquals(1, info.level);

        // A tip costs 100 (520 to 420). Each answer costs 200 (420 to 220 to 20). A tip with 20
        // left is refused.
        assertEquals(420, run(api.postQuestionTip()).value().wisdom);
        assertEquals(220, run(api.postQuestionAnswer()).value().wisdom);
        assertEquals(20, run(api.postQuestionAnswer()).value().wisdom);
        assertEquals("脑力不足", run(api.postQuestionTip()).apiError());

        ArrayList<QuestionRankingItem> ranking = run(api.getQuestionRankingListByType("1", "10", null, "2")).value();
        // This user is the only entry, at checkpoint 1. Filtering by a city returns nothing here.
        assertEquals(1, ranking.size());
        assertEquals(1, ranking.get(0).finddiffCheckpoint);
        assertTrue(run(api.getQuestionRankingListByType("1", "10", "北京", "2")).value().isEmpty());
    }
}
