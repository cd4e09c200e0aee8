/*
 * Checks that payment orders are created but never paid on the stub server. Membership, totals and
 * ranking therefore stay empty. It also checks that a feedback image is uploaded through the OSS
 * client to the stub server before the feedback is posted. The STS credentials from the backend
 * feed the OSS client, which is then pointed at the same server.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.weltario.getup.MApp;
import com.weltario.getup.entity.Rewardinfo;
import com.weltario.getup.entity.WxPayRewardinfo;
import com.weltario.getup.net.resp.OSSTokenResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PaymentFeedbackCallsTest extends BackendTestBase {

    @Test
    public void ordersStayUnpaidAndMembershipOff() {
        login("13800000051");
        Rewardinfo alipay = run(api.createRewardRecordMore(18.8, 1)).value();
        // Type 1 returns a payinfo string whose amount has two decimals, so 18.8 appears as 18.80.
        assertTrue(alipay.payinfo.contains("total_amount=18.80"));
        Rewardinfo wx = run(api.createRewardRecordMore(6.0, 2)).value();
        // Type 2 returns wxpayinfo as JSON, whose prepayId is "wx" followed by the order id.
        assertEquals("wx" + wx.id, new com.google.gson.Gson().fromJson(wx.wxpayinfo, WxPayRewardinfo.class).prepayId);
        // An existing but unpaid order is refused differently from an unknown id.
        assertEquals("订单未支付", run(api.getRewardRecordDetail(String.valueOf(alipay.id), 1)).apiError());
        assertEquals("订单不存在", run(api.getRewardRecordDetail("999", 1)).apiError());

        // No order is paid, so the total is 0, the ranking is empty and there is no membership.
        assertEquals(0.0, run(api.getRewardTotalMoney()).value().money, 0.0);
        assertTrue(run(api.getRewardRankingList(1, 100)).value().isEmpty());
        assertNull(run(api.getMemberInfo()).value().memberTag);
    }

    @Test
    public void feedbackImagePutThenPosted() throws Exception {
        login("13800000052");
        OSSTokenResp sts = run(api.getOssSTS()).value();
        // With an IP endpoint the client puts to "/" + object key, with the Host header it is given.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader("127.0.0.1");
        // The trailing slash is removed from the base URL before it is used as the endpoint.
        OSSClient oss = new OSSClient(MApp.getInstance(), server.baseUrl().replaceAll("/$", ""),
                new OSSStsTokenCredentialProvider(sts.accessKeyId, sts.accessKeySecret, sts.securityToken), conf);
        byte[] image = "jpeg".getBytes(StandardCharsets.UTF_8);
        oss.putObject(new PutObjectRequest("example-bucket", "example-bucket/feedback/1/2.jpg", image));
        // The stub server keeps the uploaded bytes under the full object key, so they can be read
        // back and compared.
        assertArrayEquals(image, server.ossObject("example-bucket/feedback/1/2.jpg"));

        run(api.addFeedback("打卡提醒不响", "https://example-bucket.example/example-bucket/feedback/1/2.jpg", MApp.getInstance())).value();
        // One feedback is stored. Content of only blanks is refused as empty.
        assertEquals(1, server.backend().feedbackCount());
        assertEquals("反馈内容不能为空", run(api.addFeedback(" ", "", MApp.getInstance())).apiError());
    }
}
