/*
 * Every call takes the same path. service() builds the encrypted API interface for the current
 * host. The body comes from parts(), json() or an explicit MultipartBody list. Then one() or
 * list() composes the ESRetrofitUtil transformer that parses the decrypted data into a single
 * class or into the list type a TypeToken describes. The single wrapper and its retrofitUtil are
 * shared by every caller.
 */
package com.weltario.getup.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.daivd.chart.entity.StepRecordInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltario.getup.MApp;
import com.weltario.getup.entity.RewardRankingInfo;
import com.weltario.getup.entity.RewardTotalMoneyInfo;
import com.weltario.getup.entity.Rewardinfo;
import com.weltario.getup.entity.TodayLikeItem;
import com.weltario.getup.entity.UserFocusRecord;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.getup.ClockDailyRecord;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;
import com.weltario.getup.entity.getup.GetUpInfo;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.entity.notes.UserNotes;
import com.weltario.getup.entity.notes.UserNotesDateTag;
import com.weltario.getup.entity.quotation.Quotation;
import com.weltario.getup.entity.zhaocha.QuestionRankingItem;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;
import com.weltario.getup.entity.zhaocha.UserZhaoChaInfo;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuDateTag;
import com.weltario.getup.entity.zhuanzhu.UserZhuanZhuRecord;
import com.weltario.getup.net.req.LoginRequest;
import com.weltario.getup.net.req.NotesCreateUpdateRequest;
import com.weltario.getup.net.req.QuestionCheckpointRequest;
import com.weltario.getup.net.req.ZhuanZhuCreateUpdateRequest;
import com.weltario.getup.net.resp.ConstantBooleanResp;
import com.weltario.getup.net.resp.InitResp;
import com.weltario.getup.net.resp.LoginResp;
import com.weltario.getup.net.resp.OSSTokenResp;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One method per backend call of the app: each builds its request on the encrypted service of the
 * API host setting (ESRetrofitUtil.getApiHost) and returns the decrypted entity, delivered on the
 * main thread; a refused call fails with ESRetrofitUtil.APIException, an invalid token ends the
 * stream empty after the re-login prompt (EncryptionObservableTransformer).
 */
public class EnpcryptionRetrofitWrapper {

    /**
     * getInstance sets this lazily. The synchronized method stops two threads from creating two
     * wrappers.
     */
    private static EnpcryptionRetrofitWrapper instance;

    /**
     * Builds request bodies and supplies the transformers. It is shared by every call on the
     * single instance.
     */
    private final ESRetrofitUtil retrofitUtil = new ESRetrofitUtil();

    public static synchronized EnpcryptionRetrofitWrapper getInstance() {
        if (instance == null) {
            instance = new EnpcryptionRetrofitWrapper();
        }
        return instance;
    }

    /**
     * Reads ESRetrofitUtil.getApiHost() on every request, so a change of host applies from the
     * next call made.
     */
    private EncrptionApiService service() {
        return ESRetrofitUtil.getServiceEncryption(EncrptionApiService.class, ESRetrofitUtil.getApiHost());
    }

    /**
     * Text parts from name/value pairs; a null value is left out. A multipart body needs a part, so
     * a call with none sends the client time.
     */
    private Map<String, RequestBody> parts(Object... nameValues) {
        // Arguments are read as name, value, name, value. An odd count throws
        // ArrayIndexOutOfBoundsException, and a name that is not a String throws
        // ClassCastException. Values go through String.valueOf, so 20 becomes "20". A repeated
        // name keeps its last value because the map is keyed by name. For example, parts("phone",
        // "123", "code", null) yields only phone.
        Map<String, RequestBody> parts = new HashMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            if (nameValues[i + 1] != null) {
                parts.put((String) nameValues[i], retrofitUtil.createRequestBody(String.valueOf(nameValues[i + 1])));
            }
        }
        if (parts.isEmpty()) {
            // This is in seconds, not milliseconds: 12345678 ms is sent as 12345. It is also what
            // parts() sends when every value was null.
            parts.put("timestamp", retrofitUtil.createRequestBody(System.currentTimeMillis() / 1000L));
        }
        return parts;
    }

    /**
     * Uses a new Gson each time. The object's fields become a JSON body of type
     * ESRetrofitUtil.MediaType_Json, and Gson's defaults leave out null fields.
     */
    private RequestBody json(Object request) {
        return RequestBody.create(ESRetrofitUtil.MediaType_Json, new Gson().toJson(request));
    }

    /**
     * The class tells the encrypted transformer what to parse the decrypted data into.
     * Object.class is used where the caller only needs to know whether the call succeeded or
     * failed.
     */
    private <T> Observable<T> one(Observable<?> call, Class<T> cls) {
        return call.compose(retrofitUtil.applySchedulersEncryptionClass(cls));
    }

    /**
     * A TypeToken carries the full generic list type, for example ArrayList<UserNotes>, which a
     * Class cannot. Each caller passes an anonymous subclass so the type argument survives
     * erasure.
     */
    private <T> Observable<T> list(Observable<?> call, TypeToken<T> typeToken) {
        return call.compose(retrofitUtil.applySchedulersEncryptionList(typeToken.getType()));
    }

    /**
     * Falls back to an empty string when the package lookup fails or versionName is null, so the
     * form parts built from it always get a value.
     */
    private static String versionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---- start and login ----

    public Observable<InitResp> init() {
        // The app's own package name is sent as mark. Since it is never null, no timestamp part is
        // added.
        return one(service().init(parts("mark", MApp.getInstance().getPackageName())), InitResp.class);
    }

    public Observable<LoginResp> doLogin(LoginRequest request) {
        // parts() drops null fields. A password login without a code sends phone and password, and
        // an SMS login without a password sends phone and code.
        return one(service().doLogin(parts("phone", request.phone, "password", request.password, "code", request.code)), LoginResp.class);
    }

    /** WeChat login with the code of its authorization. */
    public Observable<LoginResp> doLoginType(LoginRequest request) {
        // Only the code is sent. Any phone or password in the request is ignored.
        return one(service().doLoginType(parts("code", request.code)), LoginResp.class);
    }

    public Observable<Object> sendVerifySms(LoginRequest request) {
        // With Object.class, the caller learns only whether the SMS request succeeded or failed.
        return one(service().sendVerifySms(parts("phone", request.phone)), Object.class);
    }

    /** Checks the SMS code sent to the logged-in (token) account. */
    public Observable<LoginResp> verifySmsAndUpdate(LoginRequest request) {
        // Both fields go into the same map, so the order of the pairs makes no difference to the
        // request.
        return one(service().verifySmsAndUpdate(parts("code", request.code, "phone", request.phone)), LoginResp.class);
    }

    /** Sets a new (md5) password with the SMS code sent to the phone. */
    public Observable<Object> updatePassByPhoneCode(LoginRequest request) {
        // The password is sent exactly as the request holds it, and nothing here hashes it.
        return one(service().updatePassByPhoneCode(parts("phone", request.phone, "code", request.code, "password", request.password)), Object.class);
    }

    public Observable<Object> uploadChannelInfo(Context context) {
        // The multipart list is built by hand here instead of through parts(). String.valueOf
        // turns a null Build field into the text "null" and turns SDK_INT, for example 33, into
        // "33".
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("packageName", context.getPackageName()));
        parts.add(MultipartBody.Part.createFormData("versionName", versionName(context)));
        parts.add(MultipartBody.Part.createFormData("brand", String.valueOf(Build.BRAND)));
        parts.add(MultipartBody.Part.createFormData("model", String.valueOf(Build.MODEL)));
        parts.add(MultipartBody.Part.createFormData("osVersion", String.valueOf(Build.VERSION.SDK_INT)));
        return one(service().uploadChannelInfo(parts), Object.class);
    }

    // ---- user ----

    public Observable<UserInfo> getUserInfo() {
        return one(service().getUserInfo(), UserInfo.class);
    }

    public Observable<UserInfo> getOtherCustomerInfo(String userId) {
        return one(service().getOtherCustomerInfo(userId), UserInfo.class);
    }

    /**
     * A filePath naming a local file uploads it as the new avatar; any other non-empty value is kept
     * as the avatar URL.
     */
    public Observable<UserInfo> updateCustomerInfo(String filePath, String nickname, String noticeFlag) {
        // The file check decides between an upload and a URL. A path to an existing file sends a
        // file part. A non-file string, such as a URL or a path that no longer exists, sends
        // avatarUrl. A null or empty value sends neither.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(filePath) && new File(filePath).isFile()) {
            File file = new File(filePath);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), retrofitUtil.createRequestBody(file)));
        } else if (!TextUtils.isEmpty(filePath)) {
            parts.add(MultipartBody.Part.createFormData("avatarUrl", filePath));
        }
        // A null nickname is sent as an empty string. noticeFlag goes through String.valueOf, so a
        // null is sent as the text "null".
        parts.add(MultipartBody.Part.createFormData("nickname", nickname == null ? "" : nickname));
        parts.add(MultipartBody.Part.createFormData("noticeFlag", String.valueOf(noticeFlag)));
        return one(service().updateCustomerInfo(parts), UserInfo.class);
    }

    public Observable<UserInfo> changeProvinceCity(String province, String city) {
        // parts() leaves out a null province or city. If both are null, only the timestamp part is
        // sent.
        return one(service().changeProvinceCity(parts("province", province, "city", city)), UserInfo.class);
    }

    public Observable<UserMemberInfo> getMemberInfo() {
        return one(service().getMemberInfo(), UserMemberInfo.class);
    }

    public Observable<OSSTokenResp> getOssSTS() {
        return one(service().getOssSTS(), OSSTokenResp.class);
    }

    /** filePath is the URL of the uploaded picture, or empty. */
    public Observable<Object> addFeedback(String content, String filePath, Context context) {
        // content is added without a null check, unlike the imgUrl part, which is added only when
        // filePath is non-empty.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("content", content));
        if (!TextUtils.isEmpty(filePath)) {
            parts.add(MultipartBody.Part.createFormData("imgUrl", filePath));
        }
        parts.add(MultipartBody.Part.createFormData("versionName", versionName(context)));
        parts.add(MultipartBody.Part.createFormData("model", String.valueOf(Build.MODEL)));
        return one(service().addFeedback(parts), Object.class);
    }

    // ---- steps, likes, follows ----

    public Observable<ArrayList<StepRecordInfo>> getOtherCustomerStepByTime(String userId, String beginTime, String endTime) {
        // userId and both times go as direct arguments of the service method, not as form parts.
        return list(service().getOtherCustomerStepByTime(userId, beginTime, endTime), new TypeToken<ArrayList<StepRecordInfo>>() {});
    }

    public Observable<ArrayList<TodayLikeItem>> getMineTodayLikeList() {
        return list(service().getMineTodayLikeList(), new TypeToken<ArrayList<TodayLikeItem>>() {});
    }

    /** Likes the user today, or takes back today's like. */
    public Observable<ConstantBooleanResp> doTodayStepRankLikeOrCancel(String userId) {
        // A single call both likes and takes back the like, and no state is kept here. Two quick
        // taps therefore send two toggles that cancel out.
        return one(service().doTodayStepRankLikeOrCancel(parts("userId", userId)), ConstantBooleanResp.class);
    }

    public Observable<UserFocusRecord> postFocusUser(String userId) {
        // The returned record's id is what postCancelFocusUser later needs to undo this follow.
        return one(service().postFocusUser(parts("userId", userId)), UserFocusRecord.class);
    }

    /** Ends the follow record id, from either side. */
    public Observable<ConstantBooleanResp> postCancelFocusUser(Long id) {
        // A null id removes the only pair, so parts() sends the timestamp part alone.
        return one(service().postCancelFocusUser(parts("id", id)), ConstantBooleanResp.class);
    }

    public Observable<ArrayList<UserFocusRecord>> getMineFocusList(int pageNum, int pageSize) {
        // Paging values are sent as text: page 1 and size 20 become "1" and "20".
        return list(service().getMineFocusList(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<UserFocusRecord>>() {});
    }

    public Observable<ArrayList<UserFocusRecord>> getMineFansList(int pageNum, int pageSize) {
        return list(service().getMineFansList(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<UserFocusRecord>>() {});
    }

    public Observable<ArrayList<UserFocusRecord>> getOtherFocusList(long userId, int pageNum, int pageSize) {
        // The long userId is boxed and then sent as its decimal text.
        return list(service().getOtherFocusList(parts("userId", userId, "pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<UserFocusRecord>>() {});
    }

    public Observable<ArrayList<UserFocusRecord>> getOtherFansList(long userId, int pageNum, int pageSize) {
        return list(service().getOtherFansList(parts("userId", userId, "pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<UserFocusRecord>>() {});
    }

    // ---- medals ----

    /** The clock-in medal now due, if any (none: the stream ends empty). */
    public Observable<MedalItem> checkGetUpClockMedal() {
        // With no pairs, parts() puts just the seconds timestamp into the request body.
        return one(service().checkGetUpClockMedal(parts()), MedalItem.class);
    }

    public Observable<MedalItem> getGetUpClockMedal(String medalId) {
        // A null medalId is dropped, which leaves only the timestamp part.
        return one(service().getGetUpClockMedal(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<MedalItem> getMedalInfoById(String medalId) {
        return one(service().getMedalInfoById(parts("medalId", medalId)), MedalItem.class);
    }

    public Observable<ArrayList<MedalItem>> getMedals() {
        return list(service().getMedals(parts()), new TypeToken<ArrayList<MedalItem>>() {});
    }

    public Observable<ArrayList<MedalItem>> getMineReceivedMedal() {
        return list(service().getMineReceivedMedal(parts()), new TypeToken<ArrayList<MedalItem>>() {});
    }

    public Observable<ArrayList<MedalItem>> getOtherPeopleMedal(String userId) {
        return list(service().getOtherPeopleMedal(parts("userId", userId)), new TypeToken<ArrayList<MedalItem>>() {});
    }

    // ---- clock-in ----

    public Observable<Object> doClock() {
        // Carries only the timestamp part, with no user id or time supplied by the client.
        return one(service().doClock(parts()), Object.class);
    }

    public Observable<Object> updateUserGetUpInfo(String startTime, String endTime, int canNotime) {
        // canNotime is an int, so it is always sent. A null startTime or endTime is left out.
        return one(service().updateUserGetUpInfo(parts("startTime", startTime, "endTime", endTime, "canNotime", canNotime)), Object.class);
    }

    public Observable<GetUpInfo> getUserGetUpInfo() {
        // Uses the same empty-parts request as doClock, with the result parsed into GetUpInfo.
        return one(service().getUserGetUpInfo(parts()), GetUpInfo.class);
    }

    /** One record per day from startDate to endDate (yyyy-MM-dd). */
    public Observable<ArrayList<ClockDailyRecord>> getUserGetUpRecords(String startDate, String endDate) {
        // A null date drops that part of the request.
        return list(service().getUserGetUpRecords(parts("startDate", startDate, "endDate", endDate)), new TypeToken<ArrayList<ClockDailyRecord>>() {});
    }

    public Observable<ArrayList<ClockTodayRankingRecord>> getGetUpTodayRankingNoLogin(int pageNum, int pageSize) {
        // The NoLogin variants use the same encrypted service and transformer as every other call
        // here.
        return list(service().getGetUpTodayRankingNoLogin(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<ClockTodayRankingRecord>>() {});
    }

    public Observable<ArrayList<ClockTodayRankingRecord>> getGetUpTotalRankingNoLogin(int pageNum, int pageSize) {
        return list(service().getGetUpTotalRankingNoLogin(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<ClockTodayRankingRecord>>() {});
    }

    // ---- quotations ----

    public Observable<ArrayList<Quotation>> getTodayQuotations(int pageNum, int pageSize) {
        // Paging is sent as two text parts, the same way as the other list calls.
        return list(service().getTodayQuotations(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<Quotation>>() {});
    }

    /** The quotations the user liked, the latest first. */
    public Observable<ArrayList<Quotation>> getMineQuotations(int pageNum, int pageSize) {
        return list(service().getMineQuotations(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<Quotation>>() {});
    }

    public Observable<Object> likeQuotation(Long id) {
        // Liking and cancelling are separate calls, unlike the step-rank toggle. A null id leaves
        // only the timestamp part.
        return one(service().likeQuotation(parts("id", id)), Object.class);
    }

    public Observable<Object> cacelQuotation(Long id) {
        return one(service().cacelQuotation(parts("id", id)), Object.class);
    }

    // ---- find the difference ----

    public Observable<UserZhaoChaInfo> getZhaoChaInfo(QuestionCheckpointRequest request) {
        // The request object goes as a JSON body through json(), not as form parts.
        return one(service().getZhaoChaInfo(json(request)), UserZhaoChaInfo.class);
    }

    public Observable<UserQuestionInfo> getUserQuestionInfo() {
        return one(service().getUserQuestionInfo(parts()), UserQuestionInfo.class);
    }

    public Observable<UserQuestionInfo> postQuestionCheckPoint() {
        // Sends only the timestamp part and parses the reply as the same type that
        // getUserQuestionInfo returns.
        return one(service().postQuestionCheckPoint(parts()), UserQuestionInfo.class);
    }

    /** A hint, paid with points. */
    public Observable<UserQuestionInfo> postQuestionTip() {
        return one(service().postQuestionTip(parts()), UserQuestionInfo.class);
    }

    /** The answer, paid with points. */
    public Observable<UserQuestionInfo> postQuestionAnswer() {
        return one(service().postQuestionAnswer(parts()), UserQuestionInfo.class);
    }

    public Observable<ArrayList<QuestionRankingItem>> getQuestionRankingListByType(String pageNum, String pageSize, String location, String type) {
        // pageNum and pageSize are strings passed as direct arguments. location and type go as
        // form parts and are dropped when null.
        return list(service().getQuestionRankingListByType(pageNum, pageSize, parts("location", location, "type", type)), new TypeToken<ArrayList<QuestionRankingItem>>() {});
    }

    // ---- notes and focus sessions ----

    public Observable<ArrayList<UserNotes>> getMineNotesByDateTag(String dateTag) {
        return list(service().getMineNotesByDateTag(parts("dateTag", dateTag)), new TypeToken<ArrayList<UserNotes>>() {});
    }

    public Observable<ArrayList<UserNotesDateTag>> getMineNotesDateTagByBetweenDate(String startDate, String endDate) {
        return list(service().getMineNotesDateTagByBetweenDate(parts("startDate", startDate, "endDate", endDate)), new TypeToken<ArrayList<UserNotesDateTag>>() {});
    }

    public Observable<Object> createNotes(NotesCreateUpdateRequest request) {
        // Create and update both send the same request type as JSON. Which action happens depends
        // only on the service method called.
        return one(service().createNotes(json(request)), Object.class);
    }

    public Observable<Object> updateNotes(NotesCreateUpdateRequest request) {
        return one(service().updateNotes(json(request)), Object.class);
    }

    public Observable<Object> deleteNotes(Long noteId) {
        // A null noteId leaves only the timestamp part.
        return one(service().deleteNotes(parts("noteId", noteId)), Object.class);
    }

    public Observable<Object> addZhuanZhu(ZhuanZhuCreateUpdateRequest request) {
        // The session goes as a JSON body of the request object.
        return one(service().addZhuanZhu(json(request)), Object.class);
    }

    public Observable<ArrayList<UserZhuanZhuRecord>> getMineZhuanZhuByDateTag(String dateTag) {
        // A null dateTag drops the only pair, so only the timestamp is sent.
        return list(service().getMineZhuanZhuByDateTag(parts("dateTag", dateTag)), new TypeToken<ArrayList<UserZhuanZhuRecord>>() {});
    }

    public Observable<ArrayList<UserZhuanZhuDateTag>> getMineZhuanZhuDateTagByBetweenDate(String startDate, String endDate) {
        return list(service().getMineZhuanZhuDateTagByBetweenDate(parts("startDate", startDate, "endDate", endDate)), new TypeToken<ArrayList<UserZhuanZhuDateTag>>() {});
    }

    // ---- rewards and membership ----

    public Observable<Rewardinfo> createRewardRecordMore(Double money, Integer payType) {
        // money goes through String.valueOf, so 6.0 is sent as "6.0". A null money or payType is
        // dropped from the request.
        return one(service().createRewardRecordMore(parts("money", money, "payType", payType)), Rewardinfo.class);
    }

    public Observable<Rewardinfo> getRewardRecordDetail(String id, int payType) {
        // id and payType become text parts, and the reply is parsed into the same Rewardinfo type
        // that createRewardRecordMore returns.
        return one(service().getRewardRecordDetail(parts("id", id, "payType", payType)), Rewardinfo.class);
    }

    public Observable<RewardTotalMoneyInfo> getRewardTotalMoney() {
        // An empty-parts call whose data is parsed into RewardTotalMoneyInfo.
        return one(service().getRewardTotalMoney(parts()), RewardTotalMoneyInfo.class);
    }

    public Observable<ArrayList<RewardRankingInfo>> getRewardRankingList(int pageNum, int pageSize) {
        // Paged the same way as the other ranking lists, with both values sent as text parts.
        return list(service().getRewardRankingList(parts("pageNum", pageNum, "pageSize", pageSize)), new TypeToken<ArrayList<RewardRankingInfo>>() {});
    }
}
