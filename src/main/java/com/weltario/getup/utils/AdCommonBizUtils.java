/*
 * Every public entry point goes through upload. upload checks a per-event flag in SpManager, then
 * builds a request with a fresh UUID, the current time, the package name and the event code. It
 * serializes that request with Gson and posts it through a service created for this one call. The
 * flag is written only in the success handler, so a failed or disposed request is sent again on a
 * later call. Callers pass a list that collects the Disposable, so they can dispose of it along
 * with their own lifecycle.
 */
package com.weltario.getup.utils;

import android.text.TextUtils;

import com.galbetec.CommonUtils;
import com.google.gson.Gson;
import com.weltario.getup.MApp;
import com.weltario.getup.common.SharedPrefsConstant;
import com.weltario.getup.common.SpManager;
import com.weltario.getup.net.ApiService;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.req.OppoActiveDataRequest;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import okhttp3.RequestBody;

/**
 * Ad attribution reports: activation, registration, payment and next-day retention, each sent once
 * per install (the KEY_IS_UPLOAD* flags) to the attribution endpoint uploadActiveData of ApiService,
 * signed with an MD5 of body and timestamp.
 */
public class AdCommonBizUtils {

    private static final int DATA_TYPE_ACTIVE = 1;
    private static final int DATA_TYPE_REGISTER = 2;
    private static final int DATA_TYPE_PAY = 3;
    private static final int DATA_TYPE_NEXT_DAY = 4;

    public static void uploadActive(ArrayList<Disposable> subscriptions) {
        upload(subscriptions, SharedPrefsConstant.KEY_IS_UPLOAD, DATA_TYPE_ACTIVE);
    }

    public static void uploadRegister(ArrayList<Disposable> subscriptions) {
        upload(subscriptions, SharedPrefsConstant.KEY_IS_UPLOAD_REGISTER, DATA_TYPE_REGISTER);
    }

    public static void uploadPay(ArrayList<Disposable> subscriptions) {
        upload(subscriptions, SharedPrefsConstant.KEY_IS_UPLOAD_PAY, DATA_TYPE_PAY);
    }

    /**
     * Only on the day after the install date (stored at the first-run consent).
     */
    public static void uploadActiveNextDay(ArrayList<Disposable> subscriptions) {
        // Empty when no install date was stored, and the empty check below then suppresses the
        // upload.
        String installDate = SpManager.getInstance(MApp.getInstance()).get(SharedPrefsConstant.KEY_INSTALL_DATE, "");
        Calendar yesterday = Calendar.getInstance();
        // Subtracting one DAY_OF_YEAR rolls back across month and year boundaries, so on the first
        // of a month this gives the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // The stored text must equal yesterday's yyyy-MM-dd in the default time zone exactly. On
        // any other day, later ones included, nothing is sent, so retention is reported only if
        // the app runs on that one day.
        if (!TextUtils.isEmpty(installDate) && installDate.equals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()))) {
            upload(subscriptions, SharedPrefsConstant.KEY_IS_UPLOAD_NEXT_DAY, DATA_TYPE_NEXT_DAY);
        }
    }

    private static void upload(ArrayList<Disposable> subscriptions, final String doneKey, int dataType) {
        final SpManager sp = SpManager.getInstance(MApp.getInstance());
        // This event was already reported, so no request is built.
        if (sp.get(doneKey, false)) {
            return;
        }
        OppoActiveDataRequest request = new OppoActiveDataRequest();
        request.requestId = UUID.randomUUID().toString();
        request.timestamp = System.currentTimeMillis();
        request.pkg = MApp.getInstance().getPackageName();
        request.dataType = dataType;
        // This exact string is both sent as the payload and hashed for the signature, so it must
        // not be rebuilt between the two uses.
        String body = new Gson().toJson(request);
        // The same timestamp text is appended to the body for the MD5 and also passed to the
        // service factory, so both use one value.
        String timestamp = String.valueOf(request.timestamp);
        ApiService service = ESRetrofitUtil.getServiceOppo(ApiService.class, ESRetrofitUtil.getApiHost(), CommonUtils.md5(body + timestamp).toLowerCase(), timestamp);
        subscriptions.add(service.uploadActiveData(RequestBody.create(ESRetrofitUtil.MediaType_Json, body))
                .compose(new ESRetrofitUtil().applySchedulers())
                .subscribe(o -> sp.put(doneKey, true), throwable -> ((Throwable) throwable).printStackTrace()));
    }
}
