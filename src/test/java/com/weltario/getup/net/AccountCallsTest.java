/*
 * Calls the account endpoints straight through the API wrapper against the stub server, each
 * blocking in run until it ends. The first test covers init, phone login, SMS verification,
 * profile edits, password reset by SMS code, and code login. The other three show how the response
 * transformer ends each call. A stale token and a bad signature end silently with no value and no
 * error. A reply checked against an unrelated public key ends in an error.
 */
package com.weltario.getup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.net.req.LoginRequest;
import com.weltario.getup.net.resp.EncryptionBaseResponse;
import com.weltario.getup.net.resp.InitResp;
import com.weltario.getup.net.resp.LoginResp;
import com.weltario.getup.utils.http.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class AccountCallsTest extends BackendTestBase {

    @Test
    public void initLoginWithSmsCodeAndUserInfo() {
        InitResp init = run(api.init()).value();
        // The init key is 16 characters, the length an AES-128 key needs.
        assertEquals(16, init.aesKey.length());
        assertEquals("100", init.configure.get(0).value);
        // The request signing takes the key from init, as the splash screen stores it.
        MApp.getInstance().setAeskey(init.aesKey);

        LoginResp first = login("13800000001");
        // A phone's first login is not verified until an SMS code is checked.
        assertFalse(first.verifyFlag);
        LoginRequest sms = new LoginRequest();
        sms.phone = "13800000001";
        run(api.sendVerifySms(sms)).value();
        LoginRequest wrong = new LoginRequest();
        wrong.code = "x";
        assertEquals("验证码错误", run(api.verifySmsAndUpdate(wrong)).apiError());
        LoginRequest code = new LoginRequest();
        // The real code is read from the stub backend's record for this phone.
        code.code = server.backend().smsCode("13800000001");
        assertTrue(run(api.verifySmsAndUpdate(code)).value().verifyFlag);
        run(api.uploadChannelInfo(MApp.getInstance())).value();

        UserInfo info = run(api.getUserInfo()).value();
        assertEquals(first.id, info.id);
        // The default nickname here ends in 0001, the phone's last four digits.
        assertEquals("用户0001", info.nickname);
        // The first argument is left empty. The "false" string turns the notice flag off, as the
        // next assertion checks.
        info = run(api.updateCustomerInfo("", "早起的人", "false")).value();
        assertEquals("早起的人", info.nickname);
        assertFalse(info.noticeFlag);
        assertEquals("上海", run(api.changeProvinceCity("上海", "上海")).value().city);
        assertEquals("早起的人", run(api.getOtherCustomerInfo(String.valueOf(first.id))).value().nickname);
        // No membership has been bought, so memberTag is null.
        assertNull(run(api.getMemberInfo()).value().memberTag);

        // A later login with the same password is verified; a wrong password is refused.
        assertTrue(login("13800000001").verifyFlag);
        LoginRequest bad = new LoginRequest();
        bad.phone = "13800000001";
        bad.password = "0";
        assertEquals("手机号或密码错误", run(api.doLogin(bad)).apiError());
        // Find password: the SMS code sets a new password.
        run(api.sendVerifySms(sms)).value();
        // bad keeps the phone and the password "0". Adding the SMS code lets updatePassByPhoneCode
        // set "0" as the new password, so the same request now logs in as the same user.
        bad.code = server.backend().smsCode("13800000001");
        run(api.updatePassByPhoneCode(bad)).value();
        assertEquals(first.id, run(api.doLogin(bad)).value().id);

        LoginRequest wx = new LoginRequest();
        wx.code = "wx-code";
        LoginResp wxUser = run(api.doLoginType(wx)).value();
        // A code login creates a separate account, and the same code logs into that account again.
        assertNotEquals(first.id, wxUser.id);
        assertEquals(wxUser.id, run(api.doLoginType(wx)).value().id);
    }

    @Test
    public void invalidTokenEndsEmptyAndLogsOut() {
        login("13800000002");
        String old = UserDataCacheManager.getInstance().getToken();
        // The second login for the phone makes the older token stale; putting it back makes the
        // next call use it.
        login("13800000002");
        UserDataCacheManager.getInstance().setToken(old);

        Result<UserInfo> result = run(api.getUserInfo());
        // A stale token ends the call with neither value nor error, and also clears the stored
        // token and the login flag.
        assertTrue(result.values.isEmpty());
        assertTrue(result.error == null);
        assertFalse(UserDataCacheManager.getInstance().isLogin());
        assertEquals("", UserDataCacheManager.getInstance().getToken());
    }

    @Test
    public void replyWithABadSignatureEndsEmpty() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A fresh RSA pair replaces the server's key, so this test builds its own signed reply.
        KeyPair keys = generator.generateKeyPair();
        EncryptionObservableTransformer.setResponsePublicKey(Base64.encode(keys.getPublic().getEncoded()));
        byte[] aesKey = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // The AES key is encrypted with the private key so the transformer can recover it with the
        // public key set above.
        rsa.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
        Signature sign = Signature.getInstance("SHA256withRSA");
        sign.initSign(keys.getPrivate());
        // The signature covers bytes that are not in the reply, so verification must fail even
        // though the decryption would work.
        sign.update("another key".getBytes(StandardCharsets.UTF_8));
        EncryptionBaseResponse<UserInfo> reply = new EncryptionBaseResponse<>();
        reply.code = 200;
        reply.data = Base64.encode(aes.doFinal("{\"id\":7}".getBytes(StandardCharsets.UTF_8)));
        reply.aesKey = Base64.encode(rsa.doFinal(aesKey));
        reply.sign = Base64.encode(sign.sign());

        // The hand-built reply is fed straight into the transformer, with no network involved.
        Result<UserInfo> result = run(Observable.just(reply).compose(new EncryptionObservableTransformer<>(UserInfo.class, null)));
        // A failed signature check drops the reply silently: no value and no error.
        assertTrue(result.values.isEmpty());
        assertTrue(result.error == null);
    }

    @Test
    public void replyUnderAnotherKeyIsRefused() throws Exception {
        login("13800000003");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // The real server signs with its own key, so checking against this unrelated public key
        // fails.
        EncryptionObservableTransformer.setResponsePublicKey(Base64.encode(generator.generateKeyPair().getPublic().getEncoded()));
        Result<UserInfo> result = run(api.getUserInfo());
        assertTrue(result.values.isEmpty());
        // Unlike the bad-signature case, a reply checked against the wrong key surfaces as an
        // error.
        assertTrue(result.error != null);
    }
}
