/*
 * Unwraps encrypted server replies in an RxJava chain into typed payloads. On code 200 with both
 * data and aesKey present, aesKey is unwrapped with the static response public key. The resulting
 * key AES-decrypts data, the key bytes are checked against sign, and Gson parses the plaintext. A
 * verified, non-null payload is emitted once; otherwise the stream completes empty. Codes 401 and
 * 404 show the token-invalid tip and complete empty, other codes error with APIException, and
 * TokenErrorHandler handles errors last.
 */
package com.weltario.getup.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.resp.EncryptionBaseResponse;
import com.weltario.getup.utils.http.AESUtils;
import com.weltario.getup.utils.http.Base64;
import com.weltario.getup.utils.http.RSAUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

public class EncryptionObservableTransformer<T> implements ObservableTransformer<EncryptionBaseResponse<T>, T> {
    /**
     * The response public key setting: replies are decrypted and verified with it.
     */
    private static String responsePublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlUXYwQv7miP2kmdwMu4wnEuu+GfGCMLUHXegSnEg2O349DdwRuEA+lATZ6MKBIcrYenYnoYm8QnaajPcQBKch9O//JEh+7sTqtdniCa7Mub6CcNWHNZtMaubsksIlfpU0pTIKxmQHBVKi+CdZZ9h8rF5afgHEiDF0zPQYoFF6+HCvNqPOVrseoLQkPCWCPWEZ3VN43BZK9VHUiyMYOiIArFpbTH6f9jKzdD1EcoVGv+dmbSATnNNQy98lD1h/7NBpAocX4oFVf1jK0tLC9PcC369vGByBw8jd9rRoEUPsRdNBfpH6qVISg1SuejpFFb0Xfcbn5EUz+VjldqUJI2hdwIDAQAB";

    /**
     * Replaces the key for every instance, since the field is static; transformers already in use
     * read the new key on their next response.
     */
    public static void setResponsePublicKey(String publicKey) {
        responsePublicKey = publicKey;
    }

    private Class<T> tClass;
    private Type type;

    /**
     * Either argument may be null; with neither set, nothing is ever emitted.
     */
    public EncryptionObservableTransformer(Class<T> tClass, Type type){
        this.tClass = tClass;
        this.type = type;
    }

    @Override
    public ObservableSource apply(Observable observable) {
        // observeOn comes before flatMap, so the decryption and Gson parsing below run on the
        // Android main thread.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<EncryptionBaseResponse<T>, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(EncryptionBaseResponse<T> response) throws Exception {
                        if (response.isSuccess()) {
                            new ObjectListTypeToken().getType();
                            Object data = null;
                            // Starts true so a success with empty data or aesKey skips decryption;
                            // it still emits nothing there because data stays null.
                            boolean verify = true;
                            if(!TextUtils.isEmpty(response.data) && !TextUtils.isEmpty(response.aesKey)){
                                // The aesKey field is Base64 text that RSA-decrypts with the
                                // response public key setting into the AES key bytes.
                                byte[] decode = RSAUtils.decryptByPublicKey(Base64.decode(response.aesKey),
                                        responsePublicKey);
                                // String(byte[]) uses the platform default charset to turn the key
                                // bytes into the AES key text.
                                String key = new String(decode);
                                String s = AESUtils.decrypt(response.data, key);

                                //数字签名
                                verify = RSAUtils.verify(decode,
                                        responsePublicKey,
                                        response.sign);
                                if(tClass != null){
                                    data = new Gson().fromJson(s, tClass);
                                }
                                // Runs after the Class parse, so when both are set the Type result
                                // replaces it.
                                if(type != null){
                                    data = new Gson().fromJson(s, type);
                                }
                            }
                            // Example: if sign fails or the plaintext parses to null, the stream
                            // completes with no item instead of erroring.
                            return verify && data != null? Observable.just((T) data) : Observable.empty();
                        } else {
                            if(response.code == 401 || response.code == 404){
                                UserDataCacheManager.getInstance().tokenInvalidTip(MApp.getInstance());
                                return Observable.empty();
                            }
                            // The code is passed as text, so 500 becomes "500".
                            return Observable.error(new ESRetrofitUtil.APIException(response.code + "", response.msg));
                        }
                    }
                })
                .onErrorResumeNext(new TokenErrorHandler());
    }


}
