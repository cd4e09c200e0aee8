/*
 * Checks membership purchase and tipping. Picking a plan or a tip amount makes an order, the
 * payment step then toasts a failure, and neither the local reward flag nor the server's
 * membership changes. A WeChat pay reply handed to WXPayEntryActivity makes the tip screen check
 * the order with the server, which still treats it as unpaid. Results are read both from local
 * singletons and through the API.
 */
package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.adapter.MemberConfigRvAdapter;
import com.weltario.getup.adapter.RewardConfigRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Membership purchase and tips: the order is made, the Alipay stand-in leaves it unpaid, WeChat's reply is checked. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest extends ScreenTestBase {

    @Test
    public void memberOrderStaysUnpaidAndMembershipOff() {
        signIn("13800000081");
        MemberActivity member = start(MemberActivity.class, null);
        // Row 1 of the plan list is used. The test waits until it is laid out, since the list
        // loads from the server.
        waitUntil(() -> member.recyclerViewConfig.findViewHolderForAdapterPosition(1) != null);
        ((MemberConfigRvAdapter.ViewHolder) member.recyclerViewConfig.findViewHolderForAdapterPosition(1)).llParent.performClick();
        // The agreement popup first; agreeing places the order.
        click(member, R.id.tvSecond);
        waitUntil(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserDataCacheManager.getInstance().isReward());
        // isCanAd(true) still returning true shows that ads were not switched off by the failed
        // order.
        assertTrue(MApp.getInstance().isCanAd(true));
        // The server reports no member tag, so no membership was granted.
        assertNull(await(api.getMemberInfo()).memberTag);
    }

    @Test
    public void tipShowsTotalsAndStaysUnpaid() {
        signIn("13800000082");
        RewardActivity reward = start(RewardActivity.class, null);
        // The shown total starts at 0.00 once the screen's data has loaded.
        waitUntil(() -> "0.00".equals(reward.tvMoney.getText().toString()));
        // A lone decimal point is no amount: the prompt shows and no order is made.
        reward.etMoney.setText(".");
        click(reward, R.id.tv_reward_submit);
        // The prompt is read right after the click with no wait, so the check on the amount runs
        // synchronously.
        assertEquals("请输入打赏金额", lastToast());
        waitUntil(() -> reward.recyclerViewConfig.findViewHolderForAdapterPosition(0) != null);
        ((RewardConfigRvAdapter.ViewHolder) reward.recyclerViewConfig.findViewHolderForAdapterPosition(0)).llParent.performClick();
        waitUntil(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserDataCacheManager.getInstance().isReward());
        // The server's tip total is compared with an exact delta of 0, so any recorded payment
        // would fail the test.
        assertEquals(0.0, await(api.getRewardTotalMoney()).money, 0.0);
    }

    @Test
    public void weChatPayReplyReachesTheTipScreenAndAnUnpaidOrderStaysUnpaid() {
        signIn("13800000083");
        RewardActivity reward = start(RewardActivity.class, null);
        // WeChat is selected as the payment method before the amount is picked.
        click(reward, R.id.ll_ativon_wx);
        waitUntil(() -> reward.recyclerViewConfig.findViewHolderForAdapterPosition(0) != null);
        ((RewardConfigRvAdapter.ViewHolder) reward.recyclerViewConfig.findViewHolderForAdapterPosition(0)).llParent.performClick();
        // The latest dialog is the loading dialog shown by the order request. The test keeps a
        // reference to it to see it hide and then show again.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());

        // WeChat's reply, as the SDK hands it to the pay entry: the screen checks the order with
        // the server, which refuses it as unpaid.
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, new Intent());
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // An ERR_OK reply finishes the entry screen at once. The order check then runs on the tip
        // screen.
        entry.onResp(ok);
        assertTrue(entry.isFinishing());
        // The loading dialog showing again and then hiding marks the start and end of the server
        // check, so the two waits must come in this order.
        waitUntil(loading::isShowing);
        waitUntil(() -> !loading.isShowing());
        assertFalse(UserDataCacheManager.getInstance().isReward());
        assertNull(await(api.getMemberInfo()).memberTag);
    }
}
